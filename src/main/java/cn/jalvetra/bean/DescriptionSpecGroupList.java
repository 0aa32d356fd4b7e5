package cn.jalvetra.bean;

/**
 * 一个已选规格: the spec group's id and the chosen value.
 */
public class DescriptionSpecGroupList {

    private int id; // 规格组ID
    private String name; // 规格值

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "DescriptionSpecGroupList [id=" + id + ", name=" + name + "]";
    }
}
