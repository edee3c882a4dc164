// Stand-in for the app's backend: accounts, SMS codes, OAuth tokens, agreements, settings and notifications (utils-service, configuration-service).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.backend.StubBackend.*;

/**
 * Registers account, token, agreement, settings, notification and test-only routes on the shared
 * route table, each pairing a method and path with ANY, OPEN or USER and a handler that reads or
 * changes Store. Token requests first check the client id and secret pair. A refresh token is
 * removed from Store when it is used, so it works only once. A password grant is accepted either
 * with the phone's unexpired SMS code, which is then removed, or with a device the account already
 * knows. Closing or deleting an account records the reason and calls Store.revoke on that account.
 */
final class AccountRoutes {
    static final String U = "utils-service/";

    static void register() {
        JsonObject fixed = obj(Store.seed, "static");
        if (fixed != null) for (String key : fixed.keySet()) on(key, ANY, r -> Store.fixed(key));

        // The consent asked for a context (1: a phone job called before, 2: a first call, 7: an offer) and the type it is saved as.
        on("GET " + U + "accountconfirmations/types", ANY, r -> {
            JsonObject type = obj(obj(Store.seed, "accountConfirmationTypes"), r.q("accountConfirmationType") == null ? "" : r.q("accountConfirmationType"));
            if (type == null) throw new Fail(400, "1100", "Onay türü geçersiz.");
            return type;
        });
        on("GET " + U + "FeaturePhoneMasking", ANY, r -> r.account != null && r.account.phoneMasking
                ? merge(Store.fixed("GET " + U + "FeaturePhoneMasking").getAsJsonObject(), o("isFeatureEnabled", true, "callProvider", 2)) : Store.fixed("GET " + U + "FeaturePhoneMasking"));
        on("GET " + U + "seo/urls/mobile", ANY, AccountRoutes::seoSearch);
        on("GET " + U + "settings/applications/rateus", ANY, r -> o("isRateUsEnabled", r.account != null && r.account.rating != null));
        on("POST api/token", OPEN, AccountRoutes::token);
        on("GET configuration-service/maintenance-mode", ANY, r -> o("isActive", Store.maintenance,
                "title", Store.maintenance ? "Bakım çalışması" : null, "message", Store.maintenance ? "Kısa bir bakım çalışması yapıyoruz." : null));
        on("GET " + U + "settings/adunits", ANY, r -> new Raw(200, JSON, GSON.toJson(o("result", list(Store.seed, "adUnits")))));

        on("GET " + U + "accounts", ANY, AccountRoutes::accountInfo);
        on("GET " + U + "account/anonymous", ANY, r -> o("accountStatus", 0, "accountType", 0, "hasMultiAccount", false));
        on("POST " + U + "account/grantcodes", ANY, AccountRoutes::sendSms);
        on("PUT " + U + "account/grantcodes", USER, AccountRoutes::sendSmsNewPhone);
        on("POST job-service/registrations", ANY, AccountRoutes::registerCandidate);
        on("POST ats-service/registrations", ANY, AccountRoutes::registerCompany);
        on("POST job-service/registrations/activations", ANY, r -> activate(r, 2));
        on("POST ats-service/registration/activations", ANY, r -> activate(r, 1));
        on("PUT " + U + "accounts/states", USER, r -> { r.user().accountStatus = Math.max(1, i(r.obj(), "accountState")); return r.obj(); });
        on("PUT " + U + "accounts/suspended", USER, r -> closeAccount(r, false));
        on("DELETE " + U + "accounts", USER, r -> closeAccount(r, true));
        on("POST " + U + "accounts/login/log", USER, r -> o("accountId", r.user().accountId));
        on("POST " + U + "accounts/identity-number-information/display", USER, r -> o("isDisplayed", true));

        on("POST " + U + "accounts/notifications", USER, r -> { r.user().notificationIds.add(require(s(r.obj(), "notificationId"), "Bildirim anahtarı")); return r.obj(); });
        on("DELETE " + U + "accounts/notifications", USER, r -> { r.user().notificationIds.remove(s(r.obj(), "notificationId")); return r.obj(); });
        on("GET " + U + "AccountConfirmationNotification", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(Store.seed, "confirmationTypes")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("isEnabled", r.user().confirmations.contains(i(t, "accountConfirmationTypeId")));
                out.add(t);
            }
            return out;
        });
        on("POST " + U + "accounts/confirmations", USER, r -> {
            int type = i(r.obj(), "accountConfirmationType");
            r.user().confirmations.add(type);
            return o("accountConfirmationTypeId", type, "accountConfirmationType", type);
        });
        on("DELETE " + U + "accounts/confirmations", USER, r -> {
            int type = r.qi("accountConfirmationType", 0);
            r.user().confirmations.remove(type);
            return o("accountConfirmationTypeId", type);
        });
        on("GET " + U + "notificationcenter/notifications", USER, r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject n : Store.notifications) if (i(n, "accountId") == r.user().accountId) { n.addProperty("duration", ago(s(n, "sendDate"))); mine.add(0, n); }
            r.query.put("pageNumber", List.of(String.valueOf(r.qi("pageNumber", 1) - 1)));
            JsonObject page = page(mine, r);
            for (JsonObject n : mine) n.addProperty("isRead", true);
            return page;
        });
        on("GET " + U + "notificationcenter/notifications/count", ANY, r -> {
            int total = 0, unread = 0;
            for (JsonObject n : Store.notifications) if (r.account != null && i(n, "accountId") == r.account.accountId) { total++; if (!b(n, "isRead")) unread++; }
            return o("totalCount", total, "unreadCount", unread);
        });

        on("GET " + U + "agreements", ANY, r -> agreementById(r.qi("agreementId", 0)));
        String[][] latest = {{"candidates/latest", "candidate"}, {"candidates/personaldatas/latest", "candidateKvkk"}, {"candidates/proposals/latest", "proposal"},
                {"companies/latest", "company"}, {"companies/personaldatas/latest", "companyKvkk"}, {"userapplicationform/latest", "applicationForm"},
                {"clarification/candidates/latest", "clarification"}, {"clarification/company/latest", "clarification"}};
        for (String[] l : latest) on("GET " + U + "agreements/" + l[0], ANY, r -> agreement(l[1]));
        on("GET " + U + "agreements/latest", ANY, r -> agreement(r.qi("AccountType", 2) == 1 ? "company" : "candidate"));
        on("GET " + U + "agreements/clarification/accounts", ANY, r -> o("isApprovedLatestAgreement", approved(r, "clarification")));
        on("POST " + U + "agreements/clarification/accounts", USER, r -> {
            r.user().approvals.add("clarification");
            return o("accountId", r.user().accountId, "agreementClarificationId", i(r.obj(), "agreementClarificationId"));
        });
        on("GET " + U + "agreements/user/accounts", ANY, r -> o("isApprovedLatestAgreement", approved(r, "serve")));
        on("POST " + U + "agreements/user/accounts", USER, r -> {
            r.user().approvals.add("serve");
            return o("accountId", r.user().accountId, "agreementUserId", i(r.obj(), "agreementUserId"));
        });
        on("GET " + U + "agreements/latest/approve", ANY, r -> o("isAgreementApproved", approved(r, "latest" + r.qi("AgreementType", 0))));
        on("POST " + U + "agreements/latest/approve", USER, r -> {
            int id = i(r.obj(), "agreementId");
            JsonObject a = agreementById(id);
            r.user().approvals.add("latest" + i(a, "agreementType"));
            return o("agreementId", id);
        });

        on("GET " + U + "positions", ANY, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(Store.seed, "positions"))
                if (r.qi("positionJobType", 0) == 0 || i(e.getAsJsonObject(), "positionJobType") == r.qi("positionJobType", 0)) out.add(e.getAsJsonObject());
            return out;
        });
        on("POST " + U + "contents/profanity", ANY, r -> {
            String content = lower(s(r.obj(), "content"));
            for (JsonElement w : list(Store.seed, "profanity")) if (content.contains(lower(w.getAsString()))) return o("isValidContent", false, "contentProfanityType", 1, "errorMessage", "Metniniz uygunsuz ifadeler içeriyor.");
            return o("isValidContent", true, "contentProfanityType", 0);
        });
        on("GET " + U + "places/suggests", ANY, r -> {
            String k = lower(r.q("keyword"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(Store.seed, "places")) if (lower(s(e.getAsJsonObject(), "address")).contains(k)) out.add(e.getAsJsonObject());
            return out;
        });
        on("GET " + U + "places/details/addresses|GET " + U + "places/details/geo", ANY, r -> {
            String key = r.q("address") == null ? "" : r.q("address");
            JsonObject found = null;
            // The app sends a suggestion's address (PlaceAutocomplete.getPlaceId) and reads the city as "city" (PlaceDetails).
            for (JsonElement e : list(Store.seed, "places")) if (s(e.getAsJsonObject(), "placeId").equals(key) || s(e.getAsJsonObject(), "address").equals(key)) found = obj(e.getAsJsonObject(), "details");
            JsonArray places = list(Store.seed, "places");
            if (found == null) found = places.isEmpty() ? new JsonObject() : obj(places.get(0).getAsJsonObject(), "details");
            return merge(found.deepCopy(), o("city", s(found, "cityName")));
        });

        // Debug routes for tests (no token): read an issued SMS code, settle a payment, toggle maintenance, expire tokens.
        on("GET stub/sms", OPEN, r -> {
            Store.Sms m = Store.sms.get(r.q("phone") == null ? "" : r.q("phone").replaceAll("[^a-z0-9]", "")); // "job90..." reads a job contact phone's code
            if (m == null) throw new Fail(404, "404", "Bu numaraya gönderilmiş kod yok.");
            return o("phone", r.q("phone").replaceAll("\\D", ""), "code", m.code);
        });
        on("POST stub/orders/paid|GET stub/orders/paid", OPEN, r -> {
            int id = r.qi("companyOrderId", 0);
            if (!Store.orders.containsKey(id)) throw new Fail(404, "404", "Sipariş bulunamadı.");
            if (r.q("paid") == null || r.qb("paid")) Store.paidOrders.add(id); else Store.paidOrders.remove(id);
            return o("companyOrderId", id, "paid", Store.paidOrders.contains(id));
        });
        on("GET stub/accounts/close-reason", OPEN, r -> {
            Store.Account a = Store.accounts.get(r.qi("accountId", 0));
            if (a == null) throw new Fail(404, "404", "Hesap bulunamadı.");
            return a.closeReason;
        });
        on("GET stub/routes", OPEN, r -> new java.util.TreeSet<>(ROUTES.keySet()));
        on("POST stub/maintenance", OPEN, r -> { Store.maintenance = r.qb("active"); return o("isActive", Store.maintenance); });
        on("POST stub/tokens/expire", OPEN, r -> { int n = Store.tokens.size(); Store.tokens.clear(); return o("expired", n); });
    }

    // ---- OAuth token endpoint (form-encoded password and refresh_token grants) ----

    static Object token(Req r) {
        Map<String, String> f = r.form();
        String grant = f.getOrDefault("grant_type", "");
        boolean isPublic = "4".equals(f.get("client_type")) || (grant.equals("password") && f.get("username") == null);
        JsonObject client = obj(obj(Store.seed, "clients"), isPublic ? "public" : "user");
        if (client != null && !(s(client, "id").equals(f.get("client_id")) && s(client, "secret").equals(f.get("client_secret")))) {
            JsonObject other = obj(obj(Store.seed, "clients"), isPublic ? "user" : "public");
            boolean refreshWithOther = grant.equals("refresh_token") && other != null && s(other, "id").equals(f.get("client_id")) && s(other, "secret").equals(f.get("client_secret"));
            if (!refreshWithOther) return tokenError("invalid_client", "İstemci bilgileri hatalı.");
        }
        if (grant.equals("refresh_token")) {
            Store.Session old = Store.refreshTokens.remove(f.getOrDefault("refresh_token", ""));
            if (old == null || old.expires() < System.currentTimeMillis()) return tokenError("invalid_grant", "Oturumunuzun süresi doldu, lütfen tekrar giriş yapın.");
            return tokens(old.accountId());
        }
        if (!grant.equals("password")) return tokenError("unsupported_grant_type", "Desteklenmeyen yetkilendirme türü.");
        if (isPublic) return tokens(0);
        String key = f.getOrDefault("username", "").replaceAll("\\D", ""), password = f.getOrDefault("password", ""), device = f.getOrDefault("device_id", "");
        int type = parse(f.get("account_type"));
        Store.Account a = Store.byPhone(key, type);
        if (a == null) return tokenError("invalid_grant", "Bu numaraya ait bir üyelik bulunamadı.");
        if (a.suspended) return tokenError("invalid_grant", "Hesabınız askıya alınmıştır.");
        Store.Sms m = Store.sms.get(key);
        boolean bySms = m != null && m.expires > System.currentTimeMillis() && m.code.equals(password);
        boolean byDevice = !password.isEmpty() && (a.devices.contains(password) || (password.equals(a.lastCode) && a.devices.contains(device)));
        if (!bySms && !byDevice) return tokenError("invalid_grant", "Doğrulama kodu hatalı.");
        if (bySms) { Store.sms.remove(key); a.lastCode = password; a.accountStatus = 2; }
        if (!device.isEmpty()) a.devices.add(device);
        return tokens(a.accountId);
    }

    static int parse(String v) { try { return Integer.parseInt(v.trim()); } catch (Exception e) { return 0; } }

    static Raw tokens(int accountId) {
        Store.Session access = Store.issueToken(accountId, Store.tokens, Store.tokenSeconds);
        Store.Session refresh = Store.issueToken(accountId, Store.refreshTokens, 30L * 86400);
        return new Raw(200, JSON, GSON.toJson(o("access_token", access.token(), "accessToken", access.token(), "token_type", "Bearer", "tokenType", "Bearer",
                "expires_in", Store.tokenSeconds, "expiresIn", Store.tokenSeconds, "refresh_token", refresh.token(), "refreshToken", refresh.token(), "accountId", accountId)));
    }

    static Raw tokenError(String error, String description) {
        return new Raw(400, JSON, GSON.toJson(o("error", error, "error_description", description, "errorDescription", description)));
    }

    // ---- accounts, SMS codes, registration and activation ----

    /** A web search link (/is-ilanlari/<words>, /hizmetler/<words>) as search parameters: a word naming a stored job's town or city is the place, the rest the keyword. */
    static Object seoSearch(Req r) {
        String url = r.q("Url") == null ? "" : r.q("Url").trim(), path;
        try { path = java.net.URI.create(url).getPath(); } catch (IllegalArgumentException e) { path = null; }
        String[] segments = path == null ? new String[0] : path.replaceAll("^/+", "").split("/");
        if (segments.length < 2 || !(segments[0].equals("is-ilanlari") || segments[0].equals("hizmetler"))) throw new Fail(404, "1404", "Bağlantı bir arama değil: " + url);
        List<String> words = new ArrayList<>();
        String place = null;
        for (String w : segments[segments.length - 1].split("-")) {
            String named = null;
            for (JsonObject j : Store.jobs.values()) for (String k : new String[]{"townName", "cityName"}) if (named == null && !w.isBlank() && fold(s(j, k)).equals(fold(w))) named = s(j, k);
            if (named != null && place == null) place = named;
            else if (!w.isBlank()) words.add(w);
        }
        String keyword = String.join(" ", words);
        for (JsonObject j : Store.jobs.values()) if (!keyword.isEmpty() && fold(s(j, "positionName")).equals(fold(keyword))) keyword = s(j, "positionName");
        return o("keyword", keyword, "keywordLocation", place, "isOnlyDisabledJobs", false, "isOnlyPartTimeJobs", false,
                "workTypeList", segments[0].equals("hizmetler") ? arr(List.of("Service")) : new JsonArray());
    }

    /** Lower case without Turkish letters, as web links spell words. */
    static String fold(String s) { return lower(s).replace('ı', 'i').replace('ö', 'o').replace('ü', 'u').replace('ş', 's').replace('ç', 'c').replace('ğ', 'g'); }

    static Object accountInfo(Req r) {
        JsonObject phone = o("countryCallingCode", r.q("phone.countryCallingCode"), "areaCode", r.q("phone.areaCode"), "number", r.q("phone.number"));
        Store.Account a;
        if (r.q("phone.number") == null) a = r.user();
        else {
            String key = Store.phoneKey(phone);
            if (key.length() < 10) throw new Fail(400, "1023", "Lütfen geçerli bir telefon numarası giriniz.");
            a = Store.byPhoneAnyType(key, r.qi("accountType", 0));
            if (a == null) throw new Fail(404, "1001", "Bu numaraya ait bir üyelik bulunamadı.");
        }
        return accountState(a);
    }

    static JsonObject accountState(Store.Account a) {
        return o("accountId", a.accountId, "accountStatus", a.accountStatus, "accountType", a.accountType, "phone", a.phone, "isDeleted", a.deleted,
                "isAgreementApproved", a.approvals.contains("clarification"), "agreementId", i(agreement(a.accountType == 1 ? "company" : "candidate"), "agreementId"),
                "isHasMultiAccount", false, "isNotificationEnabled", !a.notificationIds.isEmpty(), "sourceType", 1, "lastLoginDate", now());
    }

    static JsonObject phoneOf(JsonObject body) {
        JsonObject phone = obj(body, "phone") != null ? obj(body, "phone") : obj(body, "username");
        String key = Store.phoneKey(phone);
        if (key.isEmpty()) throw new Fail(400, "1100", "Telefon numarası boş bırakılamaz.");
        if (key.length() < 10) throw new Fail(400, "1023", "Lütfen geçerli bir telefon numarası giriniz.");
        return phone;
    }

    static Object sendSms(Req r) {
        JsonObject body = r.obj(), phone = phoneOf(body);
        Store.Account a = Store.byPhoneAnyType(Store.phoneKey(phone), i(body, "accountType"));
        if (a == null) throw new Fail(400, "1523", "Bu numaraya ait bir üyelik bulunamadı. Lütfen üye olunuz.");
        if (a.suspended) throw new Fail(400, "1282", "Hesabınız askıya alınmıştır.");
        Store.issueSms(a.key(), null);
        return o("phone", a.phone, "accountId", a.accountId);
    }

    static Object sendSmsNewPhone(Req r) {
        JsonObject body = r.obj(), newPhone = obj(body, "newPhone");
        if (Store.phoneKey(newPhone).length() < 10) throw new Fail(400, "1023", "Lütfen geçerli bir telefon numarası giriniz.");
        if (Store.byPhone(Store.phoneKey(newPhone), 0) != null) throw new Fail(400, "1020", "Bu telefon numarası ile kayıtlı bir hesap var.");
        Store.issueSms(Store.phoneKey(newPhone), newPhone);
        return o("phone", r.user().phone, "newPhone", newPhone, "accountId", r.user().accountId);
    }

    /** Checks the SMS code (for the new phone when one is sent) and marks the account active. */
    static Object activate(Req r, int accountType) {
        JsonObject body = r.obj(), newPhone = obj(body, "newPhone");
        String code = s(body, "grantCode").isEmpty() ? s(body, "activationCode") : s(body, "grantCode");
        Store.Account a = Store.byPhone(Store.phoneKey(phoneOf(body)), accountType);
        if (a == null) throw new Fail(400, "1523", "Bu numaraya ait bir üyelik bulunamadı. Lütfen üye olunuz.");
        if (newPhone != null && !Store.phoneKey(newPhone).isEmpty()) {
            Store.checkSms(Store.phoneKey(newPhone), code);
            Store.Sms m = Store.sms.remove(Store.phoneKey(newPhone));
            a.phone = newPhone;
            Store.sms.put(a.key(), m);
        } else Store.checkSms(a.key(), code);
        a.accountStatus = 2;
        if (accountType == 1) CompanyRoutes.publishWaitingJobs(a);
        String jobId = "";
        for (JsonObject j : Store.jobs.values()) if (i(j, "companyId") == a.companyId && accountType == 1) jobId = s(j, "jobId");
        return o("accountId", a.accountId, "grantCode", code, "phone", a.phone, "newPhone", newPhone, "jobId", jobId.isEmpty() ? null : jobId);
    }

    static Store.Account newAccount(JsonObject phone, int type) {
        if (Store.byPhone(Store.phoneKey(phone), 0) != null) throw new Fail(400, "1020", "Bu telefon numarası ile kayıtlı bir hesap var.");
        Store.Account a = new Store.Account();
        a.accountId = Store.id(); a.accountType = type; a.phone = phone; a.accountStatus = 1;
        Store.accounts.put(a.accountId, a);
        return a;
    }

    static Object registerCandidate(Req r) {
        JsonObject body = r.obj(), phone = phoneOf(body);
        String name = s(body, "nameSurname").isBlank() ? (s(body, "name") + " " + s(body, "surname")).trim() : s(body, "nameSurname");
        require(name, "Ad soyad");
        Store.Account a = newAccount(phone, 2);
        a.candidateId = Store.id();
        JsonArray positions = new JsonArray();
        for (JsonElement id : list(body, "positionIdList")) positions.add(o("positionId", id.getAsInt(), "positionName", positionName(id.getAsInt())));
        a.profile = merge(o("candidateAccountId", a.accountId, "nameSurname", name, "phone", phone, "candidatePositionList", positions,
                "candidateWorkingExperienceList", new JsonArray(), "candidateCertificateList", new JsonArray(), "confirmationList", new JsonArray()), body);
        a.profile.remove("positionIdList");
        if (b(body, "isAgreementApproved")) a.approvals.add("latest1");
        Store.issueSms(a.key(), null);
        JsonObject out = a.profile.deepCopy();
        merge(out, o("accountId", a.accountId, "candidateId", a.candidateId, "agreementId", i(body, "agreementId"), "isAgreementApproved", b(body, "isAgreementApproved"),
                "positionId", positions.isEmpty() ? 0 : i(positions.get(0).getAsJsonObject(), "positionId"),
                "positionName", positions.isEmpty() ? "" : s(positions.get(0).getAsJsonObject(), "positionName")));
        return out;
    }

    static Object registerCompany(Req r) {
        JsonObject body = r.obj(), phone = phoneOf(body);
        // The app sends companyType as "Private" or "Enterprise" (CompanyType) and a company name only for the enterprise type.
        int typeId = 0;
        for (JsonElement t : list(Store.fixed("GET " + U + "companytype").getAsJsonObject(), "companyTypeList"))
            if (s(t.getAsJsonObject(), "type").equalsIgnoreCase(s(body, "companyType"))) typeId = i(t.getAsJsonObject(), "companyTypeId");
        if (typeId == 0) throw new Fail(400, "1100", "Firma türü boş bırakılamaz.");
        String name = s(body, "nameSurname").isBlank() ? (s(body, "name") + " " + s(body, "surname")).trim() : s(body, "nameSurname");
        require(name, "Yetkili adı soyadı");
        if (s(body, "companyType").equalsIgnoreCase("Enterprise")) require(s(body, "companyName"), "Firma adı");
        else if (s(body, "companyName").isBlank()) body.addProperty("companyName", name); // a private company trades under its owner's name
        Store.Account a = newAccount(phone, 1);
        a.companyId = Store.id();
        a.jobRight = a.jobRightGift = Store.seed.has("giftJobRight") ? Store.seed.get("giftJobRight").getAsDouble() : 1;
        a.profile = merge(o("companyId", a.companyId, "accountId", a.accountId, "nameSurname", name, "companyTypeId", typeId,
                "companyVerificationStateType", 0, "creationDate", now()), body);
        a.profile.remove("jobDescription");
        if (b(body, "isAgreementApproved")) a.approvals.add("latest1");
        String jobId = null;
        if (!b(body, "isRegistrationWithoutJob") && i(body, "positionId") > 0) {
            JsonObject job = merge(o("positionName", positionName(i(body, "positionId")), "description", s(body, "jobDescription")), body);
            jobId = CompanyRoutes.createJob(a, job, 2);
        }
        Store.issueSms(a.key(), null);
        return o("accountId", a.accountId, "jobId", jobId);
    }

    static Object closeAccount(Req r, boolean delete) {
        Store.Account a = r.user();
        if (delete) a.deleted = true; else a.suspended = true;
        a.closeReason = o("accountId", a.accountId, "deleted", delete, "feedbackId", i(r.obj(), "feedbackId"), "feedbackDescription", s(r.obj(), "feedbackDescription"), "date", now());
        Store.revoke(a.accountId);
        return o("title", delete ? "Hesabınız silindi" : "Hesabınız donduruldu", "description", "İşleminiz tamamlandı.");
    }

    /** How long ago a yyyy-MM-dd'T'HH:mm:ss time was, as the notification rows show it. */
    static String ago(String date) {
        long minutes;
        try { minutes = java.time.Duration.between(java.time.LocalDateTime.parse(date), java.time.LocalDateTime.now()).toMinutes(); }
        catch (Exception e) { return ""; }
        if (minutes < 1) return "Az önce";
        if (minutes < 60) return minutes + " dakika önce";
        if (minutes < 24 * 60) return minutes / 60 + " saat önce";
        return minutes / (24 * 60) + " gün önce";
    }

    static String positionName(int id) {
        for (JsonElement e : list(Store.seed, "positions")) if (i(e.getAsJsonObject(), "id") == id) return s(e.getAsJsonObject(), "name");
        return "";
    }

    // ---- agreements ----

    static JsonObject agreement(String kind) {
        JsonObject a = obj(obj(Store.seed, "agreements"), kind);
        return a == null ? o("agreementId", 0, "version", 1, "text", "") : a.deepCopy();
    }

    static JsonObject agreementById(int id) {
        JsonObject all = obj(Store.seed, "agreements");
        if (all != null) for (String k : all.keySet()) if (i(obj(all, k), "agreementId") == id) return obj(all, k).deepCopy();
        throw new Fail(404, "1404", "Sözleşme bulunamadı.");
    }

    /** Anonymous sessions have nothing to approve; accounts must have approved the kind. */
    static boolean approved(Req r, String kind) { return r.account == null || r.account.approvals.contains(kind); }
}
