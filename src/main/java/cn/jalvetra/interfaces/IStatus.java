package cn.jalvetra.interfaces;

/**
 * as the status identifier.
 * different state different identification.
 */
public interface IStatus {

    /**
     * Page flags inherited by implementing presenters: buyer is 1, supplier is 2.
     */
    int FLAG_PAGE_SUPPLIER = 2;
    int FLAG_PAGE_BUYER = 1;

}
