/* Part of the backend stand-in: v1.5 group covers, paid-group applies, orders and discussion-group passwords, in memory. */
package com.obderix.stub.backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.obderix.stub.backend.V15Api.fail;
import static com.obderix.stub.backend.V15Api.ok;
import static com.obderix.stub.backend.V15Content.NOT_ALLOWED;
import static com.obderix.stub.backend.V15Content.row;

/**
 * Orders: the wallet ("amount") pays from the user's diamonds when they suffice; Alipay and WeChat orders are
 * stored unpaid and stay so (no payment service here).
 */
final class V15Groups {
    static final int NOT_ENOUGH = 102003;
    static final int PAID_ALREADY = 102002;
    private static final int[] COVERS = {0xE57373, 0x64B5F6, 0x81C784, 0xFFD54F};

    private final V15Content content;
    private final V15Api api;
    final V15Content.Table orders = new V15Content.Table("orderId");
    /** discussion group id to its password and fee */
    final Map<Integer, String[]> talkSettings;

    V15Groups(V15Content content) {
        this.content = content;
        this.api = content.api;
        this.talkSettings = content.talkSettings;
    }

    static byte[] cover(int rgb) throws java.io.IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Marks what an order paid for. */
    void paid(V15Api.User u, String objectType, int objectId) {
        if ("creategroup".equals(objectType)) {
            Map<String, Object> a = content.createApplies.get(objectId);
            if (a != null) a.put("applyState", 1);
        } else if ("addgroup".equals(objectType)) {
            Map<String, Object> a = content.applies.get(objectId);
            V15Api.Group g = a == null ? null : api.groups.get((Integer) a.get("groupId"));
            if (a == null || g == null) return;
            a.put("payState", 2);
            if (!g.validation && !g.members.contains(u.userId)) {
                a.put("applyState", "1");
                g.members.add(u.userId);
                content.takeUpApplied(a, g);
            }
        }
    }

    void routes() {
        // the server's picture library: the group covers, which the chat background screen also offers (findByType)
        BackendServer.Handler library = r -> {
            String base = "http://" + r.header("Host") + "/" + V15Api.ROOT + "gallery/";
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < COVERS.length; i++) list.add(row("picId", i + 1, "picUrl", base + (i + 1) + ".png", "isDeleted", 0, "picType", "png"));
            return ok(content.pageOf(r, new JsonObject(), list));
        };
        content.route("GET", "sysPictureLibrary/list", library);
        content.route("GET", "sysPictureLibrary/findByType", library);
        api.routePrefix("gallery/", r -> {
            int n = Integer.parseInt(r.path.replaceAll("^.*/|\\D", ""));
            if (n < 1 || n > COVERS.length) throw new BackendServer.HttpError(404, "no cover " + n);
            return cover(COVERS[n - 1]);
        });
        content.route("POST", "app/group/createPayGroupApply", r -> {
            V15Api.User u = content.signedIn(r);
            List<Map<String, Object>> open = content.createApplies.where(a -> a.get("userId").equals(u.userId) && a.get("groupId") == null);
            Map<String, Object> a = open.isEmpty() ? content.createApplies.add(api.server.nextId(), row("userId", u.userId, "applyState", 0, "groupId", null)) : open.get(0);
            return ok(row("applyId", a.get("applyId"), "applyState", a.get("applyState")));
        });
        content.route("POST", "app/order/createOrder", r -> {
            V15Api.User u = content.signedIn(r);
            String channel = r.param("payChannels", "");
            double price = Double.parseDouble(r.param("price", "0"));
            String type = r.param("objectType", "");
            int objectId = r.intParam("objectId", -1);
            Map<String, Object> order = orders.add(api.server.nextId(), row("userId", u.userId, "price", price, "objectType", type,
                    "objectId", objectId, "payChannels", channel, "paid", false));
            if (!"amount".equals(channel)) {
                // The WeChat payload has a made-up partner id, no app id and the text unsigned as
                // its sign, and the Alipay one is a bare query string with no app id or signature,
                // so neither payment SDK can complete these orders; WeChat and Alipay app payments
                // need parameters that the merchant's server has signed.
                return ok(row("payInfo", "weixinPay".equals(channel)
                        ? BackendServer.GSON.toJson(row("partnerid", "stand-in", "prepayid", "order-" + order.get("orderId"), "package", "Sign=WXPay",
                                "noncestr", String.valueOf(order.get("orderId")), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned"))
                        : "out_trade_no=" + order.get("orderId") + "&total_amount=" + price));
            }
            synchronized (u) {
                if (u.amountDiamond < price) return fail(NOT_ENOUGH, "钻石不足");
                u.amountDiamond -= price;
            }
            order.put("paid", true);
            paid(u, type, objectId);
            return ok(row("payInfo", ""));
        });
        content.route("GET", "app/talk_group/setting", r -> {
            V15Api.Group g = content.groupOf(r, new JsonObject());
            // a forum whose join settings were never set has neither password nor fee
            String[] s = talkSettings.getOrDefault(g.id, new String[] {null, null});
            return ok(row("groupId", g.id, "password", s[0], "totalFee", s[1]));
        });
        content.route("POST", "app/talk_group/setting", r -> {
            V15Api.Group g = content.owned(r);
            talkSettings.put(g.id, new String[] {r.param("password", ""), r.param("totalFee", "0")});
            g.totalFee = (int) Double.parseDouble(r.param("totalFee", "0").isEmpty() ? "0" : r.param("totalFee"));
            return ok(null);
        });
        content.route("GET", "app/talk_group/auth", r -> ok(row("pass", passwordFits(r))));
        content.route("POST", "app/talk_group/join", r -> {
            V15Api.User u = content.signedIn(r);
            V15Api.Group g = content.groupOf(r, new JsonObject());
            if (!passwordFits(r)) return fail(NOT_ALLOWED, "口令错误");
            if (g.totalFee > 0 && content.applies.where(a -> a.get("groupId").equals(g.id) && a.get("userId").equals(u.userId)
                    && Integer.valueOf(2).equals(a.get("payState"))).isEmpty()) return fail(NOT_ALLOWED, "请先支付");
            if (!g.members.contains(u.userId)) g.members.add(u.userId);
            return ok(null);
        });
        content.route("GET", "app/talk_group/apply", r -> {
            V15Api.User u = content.signedIn(r);
            V15Api.Group g = content.groupOf(r, new JsonObject());
            Map<String, Object> a = content.applies.add(api.server.nextId(), row("groupId", g.id, "userId", u.userId, "applyDesc", "",
                    "applyState", "0", "payState", g.totalFee > 0 ? 1 : 0));
            return ok(row("id", a.get("applyId"), "groupId", String.valueOf(g.id), "userId", u.userId, "applyDesc", "",
                    "applyState", "N", "payState", "N", "optionLabel", ""));
        });
    }

    private boolean passwordFits(BackendServer.Request r) {
        V15Api.Group g = content.groupOf(r, new JsonObject());
        String[] s = talkSettings.get(g.id);
        return s == null || s[0].isEmpty() || s[0].equals(r.param("password"));
    }
}
