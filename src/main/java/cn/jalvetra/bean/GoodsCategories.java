package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品分类树的一个节点 (ServiceGoodsType/GetTree, JsonData). The fields are public because the
 * category adapters read and fill them directly. children is null or empty for a leaf.
 */
public class GoodsCategories implements Serializable {

    /**
     * Fixed at 1L; subtrees are passed to the next category screen as an extra.
     */
    private static final long serialVersionUID = 1L;

    public long id; // 分类ID
    public String text; // 分类名称
    public String photo; // 分类图片
    public List<GoodsCategories> children; // 子分类

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<GoodsCategories> getChildren() {
        return children;
    }

    public void setChildren(List<GoodsCategories> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return "GoodsCategories [id=" + id + ", text=" + text + ", photo=" + photo + ", children=" + children + "]";
    }
}
