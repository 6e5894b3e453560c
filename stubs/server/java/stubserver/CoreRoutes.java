// Part of the stand-in backend that replaces the app's server: login, logout, password reset, token refresh,
// version check with its update file, and the public-IP lookup (data: core.json).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class CoreRoutes {

    /** The key the app encrypts account and passwords with (AES/ECB/PKCS5Padding, Base64). */
    static final String AES_KEY = "YOUR_AES_KEY_16B";

    private CoreRoutes() {
    }

    static void register(Backend backend) {
        backend.publicRoute("/a/app/auth/login", CoreRoutes::login);
        backend.publicRoute("/a/app/auth/refreshToken", CoreRoutes::refreshToken);
        backend.route("/a/app/auth/logout", call -> {
            call.backend.dropToken(call.token);
            return null;
        });
        backend.route("/a/app/auth/resetPwd", CoreRoutes::resetPwd);
        backend.publicRoute("/a/app/sysset/versionUpdate", CoreRoutes::versionUpdate);
        backend.publicRoute("/json", call -> {
            JsonObject ip = new JsonObject();
            ip.addProperty("ip", call.remoteAddress);
            ip.addProperty("version", call.remoteAddress.contains(":") ? "IPv6" : "IPv4");
            return new Backend.Raw(ip);
        });
    }

    static String decrypt(String encrypted) {
        if (encrypted == null || encrypted.isEmpty()) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static JsonObject account(Backend backend, String name) {
        for (JsonElement element : backend.data("core").getAsJsonArray("accounts")) {
            if (element.getAsJsonObject().get("account").getAsString().equals(name)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String value(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static Object login(Backend.Call call) throws Backend.Failure {
        String name = decrypt(call.str("username"));
        String password = decrypt(call.str("password"));
        if (name == null || password == null) {
            throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "缺少必传参数");
        }
        JsonObject account = account(call.backend, name);
        if (account == null || !password.equals(value(account, "password"))) {
            throw new Backend.Failure(Backend.CODE_USER_NAME_PSW_ERR, "账号或密码错误");
        }
        return loginData(account, call.backend.issueToken(name));
    }

    private static JsonObject loginData(JsonObject account, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("userId", value(account, "userId"));
        data.addProperty("nickName", value(account, "nickName"));
        data.addProperty("userLogin", value(account, "account"));
        data.addProperty("areaCode", value(account, "areaCode"));
        data.addProperty("epCode", value(account, "epCode"));
        data.addProperty("userLevel", value(account, "userLevel"));
        data.add("appMenus", account.getAsJsonArray("appMenus").deepCopy());
        JsonObject location = new JsonObject();
        location.addProperty("latitude", value(account, "latitude"));
        location.addProperty("longitude", value(account, "longitude"));
        data.add("llVo", location);
        return data;
    }

    /**
     * Takes the old token even when expired; answers 900002 (not 999999, which would start another refresh).
     * The old token keeps its own expiry, so a request that raced this refresh can still retry with it.
     */
    private static Object refreshToken(Backend.Call call) throws Backend.Failure {
        String old = call.str("token");
        String user = call.backend.tokenOwner(old);
        if (user == null || account(call.backend, user) == null) {
            throw new Backend.Failure(Backend.CODE_TOKEN_ERR, "令牌未被识别");
        }
        return loginData(account(call.backend, user), call.backend.issueToken(user));
    }

    private static Object resetPwd(Backend.Call call) throws Backend.Failure {
        String name = decrypt(call.str("account"));
        String oldPassword = decrypt(call.str("oldPwd"));
        String newPassword = decrypt(call.str("newPwd"));
        if (name == null || oldPassword == null || newPassword == null) {
            throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "缺少必传参数");
        }
        JsonObject account = account(call.backend, name);
        if (account == null || !name.equals(call.user)) {
            throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "账号与登录用户不符");
        }
        if (!oldPassword.equals(value(account, "password"))) {
            throw new Backend.Failure(Backend.CODE_USER_NAME_PSW_ERR, "原密码错误");
        }
        account.addProperty("password", newPassword);
        return null;
    }

    private static Object versionUpdate(Backend.Call call) throws Backend.Failure {
        int sent = call.num("version", -1);
        if (sent < 0) {
            throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "缺少必传参数");
        }
        JsonObject newest = call.backend.data("core").getAsJsonObject("version");
        JsonObject data = new JsonObject();
        data.addProperty("ifMaxVersion", sent < newest.get("versionCode").getAsInt() ? "0" : "1");
        data.addProperty("updateUrl", call.backend.address() + downloadPath(call.backend));
        data.addProperty("updateContent", value(newest, "updateContent"));
        data.addProperty("force", value(newest, "force"));
        return data;
    }

    static String downloadPath(Backend backend) {
        return backend.data("core").getAsJsonObject("version").get("file").getAsString();
    }

    /** The update file: a small package text naming the newest version. */
    static byte[] downloadFile(Backend backend) {
        JsonObject newest = backend.data("core").getAsJsonObject("version");
        return ("智慧环境决策 stand-in update package, version " + value(newest, "versionName")
                + " (" + newest.get("versionCode").getAsInt() + ")\n").getBytes(StandardCharsets.UTF_8);
    }
}
