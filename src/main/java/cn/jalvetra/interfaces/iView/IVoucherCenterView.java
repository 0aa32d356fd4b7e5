/*
 * An empty interface that does not extend IBaseView.
 */
package cn.jalvetra.interfaces.iView;

public interface IVoucherCenterView {
}
