package cn.jalvetra.interfaces;

import java.util.HashMap;

/**
 * as common Http request parameters.
 * agreement：
 * As long as the request parameters and can not be obtained directly on the parameters of Views, and should be implemented by the interface in UI.
 */
public interface IHttpRequestParameter {

    /**
     * get the default request parameters, the default request parameters.
     * @return the default request parameters.
     */
    HashMap<String, Object> getObjParameter();

    /**
     * Get request parameters, returns a custom request parameters, detailed view of the implementation logic.
     * @param mObjParameter The default request parameters.
     * @return The user defined request parameters.
     */
    HashMap<String, String> getRequestParameter(HashMap<String, Object> mObjParameter);

    /**
     * get the default value of the request parameters.
     * @return The default parameters.
     */
    HashMap<String, String> getRequestParameter();

}
