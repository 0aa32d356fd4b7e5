/*
 * Holds one express company entry as a name and a shippeCode, both strings with plain accessors.
 */
package cn.jalvetra.bean;

public class ExpressCompanyItem {

    /**
     * name : 阿里斯德
     * shippeCode : 0014
     */

    private String name;

    /**
     * Kept as a string, so leading zeros in a code such as the sample 0014 survive.
     */
    private String shippeCode;

    @Override
    public String toString() {
        return "ExpressCompanyItem{" +
                "shippeCode='" + shippeCode + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public String getShippeCode() {
        return shippeCode;
    }

    public void setShippeCode(String shippeCode) {
        this.shippeCode = shippeCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
