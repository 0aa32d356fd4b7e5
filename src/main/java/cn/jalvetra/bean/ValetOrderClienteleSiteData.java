/*
 * Wraps a public, directly assignable list of DeliveryAddressEntity records for Java
 * serialization.
 */
package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.List;

public class ValetOrderClienteleSiteData implements Serializable {

    private static final long serialVersionUID = 1L;

    /* 数据信息集合*/
    public List<DeliveryAddressEntity> daeData;

}
