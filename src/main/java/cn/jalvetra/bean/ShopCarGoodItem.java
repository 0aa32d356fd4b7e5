/*
 * Plain holder for one cart line: a name, a wrap type, three long price values, a long count and
 * an int image value. Each has a getter and setter that store the value exactly as given.
 */
package cn.jalvetra.bean;

public class ShopCarGoodItem
{
    private String shopCarGoodName;
    /**
     * No member derives one price from another or from the count. Setting shopCarGoodCount to 3
     * leaves every price field unchanged, so a caller that wants them to agree sets each one
     * itself.
     */
    private long shopCarGoodUnitPrice;
    private String shopCarGoodWrapType;
    private long shopCarGoodCount;
    private long shopCarPrice;
    private long shopCarGoodPrices;
    /**
     * This is an int that defaults to 0 until set, and the class does not interpret it.
     */
    private int shopCarGoodImg;
    
    
    public String getShopCarGoodName()
    {
        return shopCarGoodName;
    }
    public void setShopCarGoodName(String shopCarGoodName)
    {
        this.shopCarGoodName = shopCarGoodName;
    }
    public long getShopCarGoodUnitPrice()
    {
        return shopCarGoodUnitPrice;
    }
    public void setShopCarGoodUnitPrice(long shopCarGoodUnitPrice)
    {
        this.shopCarGoodUnitPrice = shopCarGoodUnitPrice;
    }
    public String getShopCarGoodWrapType()
    {
        return shopCarGoodWrapType;
    }
    public void setShopCarGoodWrapType(String shopCarGoodWrapType)
    {
        this.shopCarGoodWrapType = shopCarGoodWrapType;
    }
    public long getShopCarGoodCount()
    {
        return shopCarGoodCount;
    }
    public void setShopCarGoodCount(long shopCarGoodCount)
    {
        this.shopCarGoodCount = shopCarGoodCount;
    }
    public long getShopCarPrice()
    {
        return shopCarPrice;
    }
    public void setShopCarPrice(long shopCarPrice)
    {
        this.shopCarPrice = shopCarPrice;
    }
    public long getShopCarGoodPrices()
    {
        return shopCarGoodPrices;
    }
    public void setShopCarGoodPrices(long shopCarGoodPrices)
    {
        this.shopCarGoodPrices = shopCarGoodPrices;
    }
    public int getShopCarGoodImg()
    {
        return shopCarGoodImg;
    }
    public void setShopCarGoodImg(int shopCarGoodImg)
    {
        this.shopCarGoodImg = shopCarGoodImg;
    }
    
}
