package cn.jalvetra.bean;

import java.util.List;

/**
 * 发货记录里的商品清单: a title, the goods, and sign (1 while the goods are not yet out, else 0).
 */
public class IssuanceRecordsThree {

    private int sign;
    private String name; // 标题
    private List<IssuanceRecordsOneTwo> out_goods; // 商品

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<IssuanceRecordsOneTwo> getOut_goods() {
        return out_goods;
    }

    public void setOut_goods(List<IssuanceRecordsOneTwo> out_goods) {
        this.out_goods = out_goods;
    }
}
