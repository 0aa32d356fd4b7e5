package cn.jalvetra.bean;

import java.util.Map;

/**
 * 支付宝支付结果: the map that PayTask.payV2 returns. resultStatus "9000" means paid; any other value,
 * or a missing map, means not paid.
 */
public class PayResult {

    private String resultStatus; // 结果码
    private String result; // 结果内容

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
