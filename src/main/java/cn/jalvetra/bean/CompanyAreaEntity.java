package cn.jalvetra.bean;

import java.io.Serializable;

/**
 * 一个地区 (ServiceUtility/Districts): a province, city or district.
 * path is the chain of ids from the root, such as "/0/8/95"; local is the chain of names, such as
 * "广东/广州市"; level is "1", "2" or "3". nameSort is not in the reply: the screens set it to the
 * first letter of the name's pinyin.
 */
public class CompanyAreaEntity implements Serializable {

    /**
     * Fixed at 1L; the lists travel in a fragment's arguments.
     */
    private static final long serialVersionUID = 1L;

    private String id; // 地区ID
    private String fatherId; // 上级地区ID
    private String name; // 名称
    private String path; // ID路径
    private String level; // 级别
    private int sort; // 排序
    private String local; // 名称路径
    private boolean municipality; // 是否直辖市
    private String nameSort; // 拼音首字母

    public CompanyAreaEntity() {
    }

    public CompanyAreaEntity(String id, String fatherId, String name, String path, String level, int sort,
                             String local, boolean municipality, String nameSort) {
        this.id = id;
        this.fatherId = fatherId;
        this.name = name;
        this.path = path;
        this.level = level;
        this.sort = sort;
        this.local = local;
        this.municipality = municipality;
        this.nameSort = nameSort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFatherId() {
        return fatherId;
    }

    public void setFatherId(String fatherId) {
        this.fatherId = fatherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public boolean isMunicipality() {
        return municipality;
    }

    public void setMunicipality(boolean municipality) {
        this.municipality = municipality;
    }

    public String getNameSort() {
        return nameSort;
    }

    public void setNameSort(String nameSort) {
        this.nameSort = nameSort;
    }

    @Override
    public String toString() {
        return "CompanyAreaEntity [id=" + id + ", fatherId=" + fatherId + ", name=" + name + ", path=" + path
                + ", level=" + level + ", local=" + local + ", nameSort=" + nameSort + "]";
    }
}
