/*
 * View contract for a cart grouped by supplier. Through it the presenter refreshes the list and
 * totals, removes a group, posts Handler messages, and reads the buyer id and the request signing
 * entity.
 */
package cn.jalvetra.interfaces.iView;

import android.os.Message;

import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.ShoppingCartSupplier;

import java.util.List;

public interface ShoppingCartView extends IBaseView{

    void setOnChildClickListener(List<ShoppingCartSupplier> data, long id);

    void setListView(List<ShoppingCartSupplier> data);

    void layoutTextSet(List<ShoppingCartSupplier> data);

    void layoutTextSet();

    void getImageYesAndNo();

    void messageLayoutConceal();

    void removeItem(int groupPosition);

    void sendMessage(Message msg);

    long getBuyerId();

    RequestSignEntity getAccountEntity();

    void noGoods();
}
