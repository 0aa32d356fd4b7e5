package cn.jalvetra.interfaces.iPrensenter;

/**
 * 定义通用的方法接口。虽然貌似没有存在的意义，但是能强有力的约束着类。
 */
public interface IBasePresenter {

}
