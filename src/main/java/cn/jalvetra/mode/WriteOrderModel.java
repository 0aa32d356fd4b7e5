/*
 * Placeholder model whose constructor ignores its context and which declares no members of its
 * own.
 */
package cn.jalvetra.mode;

import android.content.Context;

import cn.jalvetra.interfaces.iMode.IWriteOrderModel;

public class WriteOrderModel implements IWriteOrderModel {

    public WriteOrderModel(Context mContext) {

    }

}
