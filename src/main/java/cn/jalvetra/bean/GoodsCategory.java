/*
 * Holds one goods category as public fields that are read and written directly, with no accessors.
 */
package cn.jalvetra.bean;

public class GoodsCategory {

    /**
     * id : 1
     * bm : 001
     * name : 活性菌
     * photo : /PhotosMTApi/temp/cateProductTypes.png
     * fatherId : 0
     * name_hy : 蘑菇
     */

    public long id;
    public String bm;
    public String name;
    public String photo;
    /**
     * fatherId is text while id is a long; toString quotes both the same way.
     */
    public String fatherId;
    public String name_hy;

    @Override
    public String toString() {
        return "GoodsCategory{" +
                "id='" + id + '\'' +
                ", bm='" + bm + '\'' +
                ", name='" + name + '\'' +
                ", photo='" + photo + '\'' +
                ", fatherId='" + fatherId + '\'' +
                ", name_hy='" + name_hy + '\'' +
                '}';
    }
}
