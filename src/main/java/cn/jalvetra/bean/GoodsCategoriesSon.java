package cn.jalvetra.bean;

/**
 * 分类子类
 */

public class GoodsCategoriesSon extends Result<GoodsCategories> {
}
