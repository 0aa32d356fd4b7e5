/*
 * Binds AllResultListClass to MerchandiseCategories, keeping the type argument visible through
 * reflection.
 */
package cn.jalvetra.supplier.entity;

public class MerchandiseCategoriesSon  extends AllResultListClass<MerchandiseCategories> {
}
