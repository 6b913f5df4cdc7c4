package backend;

import java.security.SecureRandom;

/**
 * Part of the backend stand-in (see Server): the account. verifycode sends the SMS code, which
 * the stand-in SMS gateway prints in the log.
 */
public class AccountMods {

    private static final SecureRandom random = new SecureRandom();

    static void register(Server server) {
        server.mod("verifycode", AccountMods::verifycode);
    }

    /** A new six-digit code for the phone, kept in Store.smsCodes (Server.smsCode reads it). */
    static Object verifycode(Call call) throws Call.Refused {
        String mobile = call.need("mobile", "请输入手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        call.store.smsCodes.put(mobile, code);
        Server.log("SMS to " + mobile + ": " + code);
        return null;
    }
}
