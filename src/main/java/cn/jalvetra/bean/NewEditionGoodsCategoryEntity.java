/*
 * Wraps a list of child goods categories in a Serializable holder.
 */
package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.List;

public class NewEditionGoodsCategoryEntity implements Serializable{
    /**
     * Fixed at 1L so serialized forms stay compatible while this value is unchanged; changing it
     * makes earlier serialized data fail to load.
     */
    private static final long serialVersionUID = 1L;
    //子类商品分类
    private List<GoodsCategories> children;

    public List<GoodsCategories> getChildren() {
        return children;
    }

    public void setChildren(List<GoodsCategories> children) {
        this.children = children;
    }

}
