/*
 * Carries one period's sales figures and lets Android pass them between components as a
 * Parcelable. writeToParcel and the Parcel constructor form a pair that must use exactly the same
 * order: int, int, double, String, int, double, long. CREATOR calls that constructor when the
 * system rebuilds the object. alias_cgs is neither written nor read, so a rebuilt copy has it
 * null.
 */
package cn.jalvetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MonthlyMarketEntity implements Parcelable {

    public int ordercount;//订单总数量
    private int customercount;//客户总数量
    public double money;//营业额
    public String time;//时间
    private int sale_count;//销量
    public double je_payed_sum;//付款总金额
    public long id;
    public String alias_cgs;//采购商别名
    /**
     * No-argument constructor for building an instance field by field; all numbers start at 0 and
     * strings at null.
     */
    public MonthlyMarketEntity() {
    }


    /**
     * Reads fields in the same order writeToParcel writes them. Reordering either side without the
     * other makes every later read return wrong values, for example reading money before
     * customercount.
     */
    public MonthlyMarketEntity(Parcel in) {
        ordercount = in.readInt();
        customercount = in.readInt();
        money = in.readDouble();
        time = in.readString();
        sale_count = in.readInt();
        je_payed_sum = in.readDouble();
        id = in.readLong();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * allocates a typed array of the requested size with null slots.
     */
    public static final Creator<MonthlyMarketEntity> CREATOR = new Creator<MonthlyMarketEntity>() {
        @Override
        public MonthlyMarketEntity createFromParcel(Parcel in) {
            return new MonthlyMarketEntity(in);
        }

        @Override
        public MonthlyMarketEntity[] newArray(int size) {
            return new MonthlyMarketEntity[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOrdercount() {
        return ordercount;
    }

    public void setOrdercount(int ordercount) {
        this.ordercount = ordercount;
    }

    public int getCustomercount() {
        return customercount;
    }

    public void setCustomercount(int customercount) {
        this.customercount = customercount;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSale_count() {
        return sale_count;
    }

    public void setSale_count(int sale_count) {
        this.sale_count = sale_count;
    }

    public double getJe_payed_sum() {
        return je_payed_sum;
    }

    public void setJe_payed_sum(double je_payed_sum) {
        this.je_payed_sum = je_payed_sum;
    }

    /**
     * Prints seven fields; alias_cgs is left out.
     */
    @Override
    public String toString() {
        return "MonthlyMarketEntity{" +
                "ordercount=" + ordercount +
                ", customercount=" + customercount +
                ", money=" + money +
                ", time='" + time + '\'' +
                ", sale_count=" + sale_count +
                ", je_payed_sum=" + je_payed_sum +
                ", id=" + id +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(ordercount);
        parcel.writeInt(customercount);
        parcel.writeDouble(money);
        parcel.writeString(time);
        parcel.writeInt(sale_count);
        parcel.writeDouble(je_payed_sum);
        parcel.writeLong(id);
    }
}
