// Stand-in for the app's SMS sign-in endpoints (TAXI_APP/send_sms_code.php, check_code.php) and the
// SMS service behind them: each send makes a code, keeps it under the phone value received (the
// app's encoded phone) in server.smsCodes and prints it; a check encodes the plain phone the app's
// own way (FNC.encrypte) and compares the code kept for it.
package stubserver;

import java.util.Random;

import jalvevan.smart_balkhash.FNC;

class Sms {
    private static final Random RANDOM = new Random();

    static void register(StubServer server) {
        server.on("/app/TAXI_APP/send_sms_code.php", p -> {
            String phone = p.get("user_phone");
            // A phone field without digits arrives as the encoding of an empty number.
            if (phone == null || phone.trim().isEmpty() || phone.equals(FNC.encrypte(""))) {
                return StubServer.ok("invalid number");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            server.smsCodes.put(phone, code);
            System.out.println("SMS code " + code + " for " + phone.replace("\n", ""));
            return StubServer.ok("succesfull1");
        });
        server.on("/app/TAXI_APP/check_code.php", p -> {
            String phone = p.get("user_phone");
            String code = p.get("code");
            String key = phone == null ? null : FNC.encrypte(phone);
            if (code != null && key != null && code.equals(server.smsCodes.get(key))) {
                server.smsCodes.remove(key);
                return StubServer.ok("succesfull1");
            }
            return StubServer.ok("no_matching");
        });
    }
}
