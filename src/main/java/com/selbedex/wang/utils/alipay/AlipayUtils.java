/*
 * Builds a payment order string of key="value" pairs joined by & and signs it with the merchant
 * RSA key. The output of getOrderInfo is the content that sign takes, and signType holds a ready
 * sign_type pair kept alongside the signature.
 */
package com.selbedex.wang.utils.alipay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 支付宝订单信息与签名（商户参数与私钥由商户配置，未配置时签名为空串，支付宝会拒绝该订单）
 */
public class AlipayUtils {

    /**
     * 商户PID
     */
    public static final String PARTNER = "";
    /**
     * 商户收款账号
     */
    public static final String SELLER = "";
    /**
     * 商户私钥，pkcs8格式
     */
    public static final String RSA_PRIVATE = "";

    /**
     * ALGORITHM names the key type for KeyFactory, and SIGN_ALGORITHMS names the SHA-1 with RSA
     * scheme that sign uses.
     */
    private static final String ALGORITHM = "RSA";
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    private String signType = "sign_type=\"RSA\"";

    /**
     * 创建订单信息
     *
     * @param subject    商品名称
     * @param body       商品详情
     * @param price      商品金额
     * @param outTradeNo 商户网站唯一订单号
     * @param notifyUrl  服务器异步通知页面路径
     */
    public String getOrderInfo(String subject, String body, String price, String outTradeNo, String notifyUrl) {
        // Values are appended verbatim between double quotes; the first seven pairs come from the
        // constants and arguments, and the last five are fixed.
        StringBuilder orderInfo = new StringBuilder();
        orderInfo.append("partner=\"").append(PARTNER).append("\"");
        orderInfo.append("&seller_id=\"").append(SELLER).append("\"");
        orderInfo.append("&out_trade_no=\"").append(outTradeNo).append("\"");
        orderInfo.append("&subject=\"").append(subject).append("\"");
        orderInfo.append("&body=\"").append(body).append("\"");
        orderInfo.append("&total_fee=\"").append(price).append("\"");
        orderInfo.append("&notify_url=\"").append(notifyUrl).append("\"");
        orderInfo.append("&service=\"mobile.securitypay.pay\"");
        orderInfo.append("&payment_type=\"1\"");
        // The charset pair says utf-8, matching the UTF-8 bytes that sign uses for the same
        // string.
        orderInfo.append("&_input_charset=\"utf-8\"");
        orderInfo.append("&it_b_pay=\"30m\"");
        orderInfo.append("&return_url=\"m.alipay.com\"");
        return orderInfo.toString();
    }

    /**
     * 对订单信息进行RSA签名
     *
     * @param content 待签名订单信息
     * @return 签名，商户私钥无效时为空串
     */
    public String sign(String content) {
        try {
            // Decodes the Base64 PKCS#8 key, builds an RSA private key from it, and then signs the
            // UTF-8 bytes of content.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(RSA_PRIVATE, Base64.DEFAULT));
            PrivateKey priKey = KeyFactory.getInstance(ALGORITHM).generatePrivate(priPKCS8);
            java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(priKey);
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 signature free of line breaks.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }
}
