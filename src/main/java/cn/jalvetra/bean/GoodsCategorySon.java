package cn.jalvetra.bean;

/**
 * 分类子类
 */

public class GoodsCategorySon extends Result<GoodsCategory> {
}
