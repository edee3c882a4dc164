// Stand-in for the app's backend: the company's routes (ats-service): profile, jobs, quality, applicants, serve offers, documents, job rights, products, orders and payment.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.backend.StubBackend.*;

final class CompanyRoutes {
    static final String A = "ats-service/";

    static void register() {
        on("GET " + A + "companies", USER, r -> profile(r.company()));
        on("PUT " + A + "companies", USER, r -> {
            JsonObject body = r.obj();
            require(s(body, "companyName"), "Firma adı");
            if (body.has("email") && !s(body, "email").isBlank() && !s(body, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "1101", "Lütfen geçerli bir e-posta adresi giriniz.");
            merge(r.company().profile, body);
            return profileUpdate(r.company());
        });
        on("PATCH " + A + "profiles", USER, r -> {
            JsonElement ops = r.json();
            if (!ops.isJsonArray()) throw new Fail(400, "1000", "Geçersiz güncelleme isteği.");
            for (JsonElement e : ops.getAsJsonArray()) {
                JsonObject op = e.getAsJsonObject();
                String field = s(op, "path").replaceAll("^/", "");
                field = Map.of("emailAddress", "email", "birthdayDate", "birthDate").getOrDefault(field, field); // the update's names for the profile's fields
                if (field.isBlank()) continue;
                if (s(op, "op").equals("remove")) r.company().profile.remove(field);
                else {
                    if (field.equals("companyName")) require(s(op, "value"), "Firma adı");
                    r.company().profile.add(field, op.get("value") == null ? tree(null) : op.get("value").deepCopy());
                }
            }
            return profileUpdate(r.company());
        });
        on("PUT " + A + "profiles/images|POST " + A + "registration/images", USER, r -> {
            String url = "http://127.0.0.1:" + httpPort + "/stub/images/company-" + r.company().companyId + "-" + Store.id() + ".jpg";
            r.company().profile.addProperty("imageUrl", url);
            r.company().profile.addProperty("largeImageUrl", url);
            return merge(profileUpdate(r.company()), o("imageUrl", url));
        });
        on("DELETE " + A + "profiles/tax-identification-number", USER, r -> {
            for (String k : new String[]{"taxNumber", "taxOffice", "taxOfficeId", "taxOfficeCityId", "taxIdentificationNumber", "taxIdentificationNumberInfo"}) r.company().profile.remove(k);
            return profileUpdate(r.company());
        });
        on("GET " + A + "profiles/job-publish-suitable", USER, r -> o("companyId", r.company().companyId));
        on("GET " + A + "company-profile", USER, r -> {
            JsonObject p = r.company().profile;
            return page(List.of(o("companyProfileId", r.company().companyId, "name", s(p, "companyName"), "description", s(p, "description"), "imageUrl", s(p, "imageUrl"))), r);
        });
        on("GET " + A + "suitable-companyname|GET " + A + "suitable-namesurname", ANY, r -> {
            String name = r.q("name") == null ? "" : r.q("name").trim();
            boolean bad = name.length() < 2;
            for (JsonElement w : list(Store.seed, "profanity")) bad |= lower(name).contains(lower(w.getAsString()));
            return o("companyName", name, "isValid", !bad);
        });

        on("GET " + A + "companies/membershipinformation", USER, r -> o("companyId", r.company().companyId, "jobCount", (int) remaining(r.company()),
                "membershipDurationDay", 365, "publishDurationDay", 30));
        on("GET " + A + "company-rights/active", USER, r -> o("version", "1.0", "statusCode", 200, "result", o("companyRightList", o("Job", o("credit", r.company().jobRight,
                "usage", r.company().jobRightUsed, "remaining", remaining(r.company()), "detail", o("JobPublishDay", "30", "JobMembershipDurationDay", "365"))))));
        on("GET " + A + "company-rights/job", USER, r -> o("totalJobRight", r.company().jobRight, "paidJobRight", r.company().jobRight - r.company().jobRightGift, "giftJobRight", (int) r.company().jobRightGift,
                "informationMessage", remaining(r.company()) > 0 ? null : "İlan yayınlama hakkınız kalmadı.", "isGetOfferEnabled", true, "isShowInformation", remaining(r.company()) <= 0));
        on("GET " + A + "company-rights/jobs/detail", USER, r -> List.of(o("totalJobRight", r.company().jobRight, "remainingJobRight", remaining(r.company()),
                "contractEndDate", now().substring(0, 4) + "-12-31T23:59:59", "companyRightActivationTypeId", 1)));
        on("POST " + A + "company-rights/jobs/offer", USER, r -> { Store.contactLog.add(merge(o("companyId", r.company().companyId, "date", now()), r.obj())); return o("companyId", r.company().companyId); });
        on("GET stub/contacts", OPEN, r -> Store.contactLog);

        on("GET " + A + "jobs", USER, CompanyRoutes::jobs);
        on("POST " + A + "jobs", USER, r -> {
            JsonObject body = r.obj();
            // A draft (status 13) is kept unpublished; an ATS company (type 4) without job rights gets its posting kept as a draft too.
            boolean draft = b(body, "draftJob"), ats = i(r.company().profile, "companyTypeId") == 4;
            String id = createJob(r.company(), body, draft || (ats && remaining(r.company()) < 1) ? 13 : remaining(r.company()) > 0 ? 1 : 2);
            JsonObject job = Store.jobs.get(id);
            return merge(job.deepCopy(), o("isSucceeded", draft || i(job, "status") != 13, "status", i(job, "status"),
                    "informationMessage", i(job, "status") == 1 ? "İlanınız yayına alındı." : i(job, "status") == 13 ? (draft ? "İlanınız taslaklara kaydedildi." : DRAFT_KEPT)
                            : "İlan yayınlama hakkınız kalmadı. İlanınız ödeme sonrası yayına alınacak."));
        });
        on("PUT " + A + "jobs", USER, r -> {
            JsonObject body = r.obj(), job = own(r, s(body, "jobId"));
            boolean statusOnly = body.keySet().stream().allMatch(k -> k.equals("jobId") || k.equals("status") || k.equals("feedback"));
            if (!statusOnly) {
                if (body.has("description")) require(s(body, "description"), "İlan açıklaması");
                merge(job, given(body));
                if (i(body, "positionId") > 0) job.addProperty("positionName", AccountRoutes.positionName(i(body, "positionId")));
                normalize(job);
            }
            if (body.has("status")) setStatus(r.company(), job, i(body, "status"));
            // markAsActive publishes a draft when a job right remains; otherwise the draft stays.
            boolean publish = b(body, "markAsActive") && i(job, "status") == 13;
            if (publish && remaining(r.company()) >= 1) setStatus(r.company(), job, 1);
            boolean kept = publish && i(job, "status") == 13;
            return merge(job.deepCopy(), o("isSucceeded", !kept, "informationMessage", kept ? DRAFT_KEPT : null));
        });
        on("GET " + A + "jobs/quality", USER, r -> {
            JsonObject q = o("description", r.q("description"), "isPicture", r.qb("isPicture"), "jobWorkType", r.q("jobWorkType"), "salarySpecifyType", r.qi("salarySpecifyType", 0),
                    "workHourStart", r.qi("workHourStart", 0), "workHourFinish", r.qi("workHourFinish", 0),
                    "fringeBenefitIdList", arr(r.qs("fringeBenefitIdList")), "workDayList", arr(r.qs("workDayList")));
            return quality(q);
        });
        on("POST " + A + "jobs/quality", USER, r -> quality(r.obj()));
        on("POST " + A + "jobs/images|PUT " + A + "jobs/images|POST " + A + "jobs/images/service|PUT " + A + "jobs/images/service", USER, r -> {
            JsonObject job = own(r, r.q("jobId"));
            // The first file sent becomes the job's image; none sent, the job's image stays as it is.
            List<Part> files = r.files();
            if (files.isEmpty()) return o("jobId", s(job, "jobId"), "isSucceeded", true, "imageUrl", s(job, "imageUrl"));
            String path = "stub/images/job-" + s(job, "jobId") + "-" + Store.id() + ".jpg", url = "http://127.0.0.1:" + httpPort + "/" + path;
            Store.files.put(path, new Raw(200, files.get(0).fileType(), files.get(0).bytes()));
            merge(job, o("imageUrl", url, "largeImageUrl", url, "currentlyVisibleImageUrl", url, "isImageUploaded", true, "jobImageApprovalType", 1));
            return o("jobId", s(job, "jobId"), "isSucceeded", true, "imageUrl", url);
        });
        on("GET " + A + "jobs/urgent-exist", USER, r -> {
            boolean urgent = mine(r.company()).stream().anyMatch(j -> b(j, "isUrgent") && i(j, "status") == 1);
            return o("isUrgentJobExist", urgent, "warningTitle", urgent ? "Acil ilanınız var" : null, "warningText", urgent ? "Yayında acil bir ilanınız bulunuyor." : null);
        });
        on("GET job-service/companies/jobs/status/count", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (int st : new int[]{1, 2, 3, 7, 9}) {
                long n = mine(r.company()).stream().filter(j -> i(j, "status") == st).count();
                if (n > 0) out.add(o("status", st, "count", n));
            }
            return out;
        });
        on("POST " + A + "jobs/contactphones/grantcodes", USER, r -> {
            JsonObject phone = AccountRoutes.phoneOf(r.obj());
            Store.issueSms("job" + Store.phoneKey(phone), phone);
            return o("phone", phone);
        });
        on("PUT " + A + "jobs/contactphones/grantcodes", USER, r -> {
            JsonObject phone = AccountRoutes.phoneOf(r.obj());
            Store.checkSms("job" + Store.phoneKey(phone), s(r.obj(), "grantCode"));
            Store.sms.remove("job" + Store.phoneKey(phone));
            return o("verifyId", "verify-" + Store.id());
        });

        on("GET " + A + "jobs/applications", USER, CompanyRoutes::applicants);
        on("POST " + A + "jobs/applications/favorites|DELETE " + A + "jobs/applications/favorites", USER, r -> {
            JsonObject a = ownApplication(r, s(r.obj(), "applicationId"));
            a.addProperty("isFavoriteCandidate", r.method.equals("POST"));
            return o("applicationId", s(a, "applicationId"));
        });
        on("POST " + A + "jobs/applications/calls", USER, r -> {
            JsonObject a = ownApplication(r, s(r.obj(), "applicationId"));
            a.addProperty("isCameFromCall", true);
            return o("applicationCallId", Store.id(), "applicationId", s(a, "applicationId"), "jobId", s(a, "jobId"), "candidateId", i(r.obj(), "candidateId"),
                    "companyId", r.company().companyId, "creationDate", now());
        });
        on("GET " + A + "jobs/applied", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            Store.Account cand = Store.candidateById(r.qi("candidateId", 0));
            for (JsonObject a : Store.applications.values()) {
                JsonObject j = Store.jobs.get(s(a, "jobId"));
                if (cand != null && j != null && i(a, "candidateAccountId") == cand.accountId && i(j, "companyId") == r.company().companyId) out.add(j);
            }
            return page(out, r);
        });
        on("GET " + A + "candidates", USER, r -> merge(SeekerRoutes.profile(candidate(r)), o("accountCode", String.valueOf(candidate(r).accountId))));
        on("GET " + A + "candidates/educations", USER, r -> obj(candidate(r).profile, "candidateEducation"));
        on("GET " + A + "candidates/militarystatuses", USER, r -> obj(candidate(r).profile, "candidateMilitaryStatus"));
        on("GET " + A + "candidates/workingexperinces", USER, r -> list(candidate(r).profile, "candidateWorkingExperienceList"));
        on("GET " + A + "candidates/profiles/details/questions", USER, r -> questions(r.company(), r.qi("candidateAccountId", 0)));
        on("POST " + A + "candidates/profiles/details/questions", USER, r -> {
            JsonObject body = r.obj();
            Store.Account cand = Store.accounts.get(i(body, "candidateAccountId"));
            int type = i(body, "candidateProfileDetailQuestionType");
            if (cand == null || cand.accountType != 2 || cand.deleted) throw new Fail(404, "1404", "Aday bulunamadı.");
            if (type < 1 || type > 4) throw new Fail(400, "1100", "Soru tipi geçersiz.");
            if (!Store.questions.add(r.company().accountId + ":" + cand.accountId + ":" + type)) throw new Fail(400, "1032", "Bu bilgiyi adaydan zaten istediniz.");
            Store.notify(cand.accountId, "Profil detayı istendi", s(r.company().profile, "companyName") + " profilindeki bir alanı detaylandırmanı istiyor.", "CandidateProfileQuestion", "Profilini güncelle",
                    "CompanyId", String.valueOf(r.company().companyId), "QuestionType", String.valueOf(type));
            return o("candidateAccountId", cand.accountId, "candidateProfileDetailQuestionType", String.valueOf(type));
        });
        // A company looked at an applicant's profile: the review is kept and the candidate is told which company it was.
        on("POST " + A + "candidates/reviews", USER, r -> {
            JsonObject body = r.obj();
            Store.Account cand = Store.candidateById(i(body, "candidateId"));
            if (cand == null || cand.deleted) throw new Fail(404, "1404", "Aday bulunamadı.");
            Store.reviews.add(o("companyId", r.company().companyId, "candidateAccountId", cand.accountId, "jobId", s(body, "jobId"), "date", now()));
            Store.notify(cand.accountId, "Profilin görüntülendi", s(r.company().profile, "companyName") + " profilini inceledi.", "firmaprofil", "Firmayı gör",
                    "CompanyId", String.valueOf(r.company().companyId));
            return o("candidateId", i(body, "candidateId"), "jobId", s(body, "jobId"));
        });
        on("GET stub/reviews", OPEN, r -> Store.reviews);
        on("GET " + A + "candidates/count", USER, r -> {
            long n = Store.accounts.values().stream().filter(a -> a.accountType == 2 && !a.deleted).count();
            return o("count", n, "candidateCount", n, "totalCount", n);
        });

        on("GET " + A + "jobs/bids", USER, r -> {
            own(r, r.q("jobId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject bid : Store.bids.values()) if (s(bid, "jobId").equals(r.q("jobId")) && (!r.qb("isOnlyFavorite") || b(bid, "isFavoriteCandidate"))) out.add(bidView(bid));
            // bidSortingType is "Price", "CandidateDistance" or "Date" (the app's ServeApplicantFilterType keys); an offer with no place sorts last by distance.
            String by = String.valueOf(r.q("bidSortingType"));
            out.sort(by.equals("Price") ? Comparator.comparingDouble((JsonObject x) -> d(x, "bidPrice"))
                    : by.equals("CandidateDistance") ? Comparator.comparingDouble((JsonObject x) -> { double km = bidKm(x); return Double.isNaN(km) ? Double.MAX_VALUE : km; })
                    : Comparator.comparing((JsonObject x) -> s(x, "bidDate")));
            if (r.q("isDescSortEnabled") == null || r.qb("isDescSortEnabled")) java.util.Collections.reverse(out);
            return page(out, r);
        });
        on("GET " + A + "jobs/bids/details", USER, r -> bidView(ownBid(r, r.q("bidId"))));
        on("GET " + A + "jobs/bids/search", USER, r -> {
            Store.Account cand = Store.candidateById(r.qi("candidateId", 0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject bid : Store.bids.values()) if (cand != null && i(bid, "candidateAccountId") == cand.accountId && s(bid, "jobId").equals(r.q("jobId"))) out.add(bidView(bid));
            return page(out, r);
        });
        on("POST " + A + "jobs/bids/choose", USER, r -> {
            JsonObject bid = ownBid(r, s(r.obj(), "bidId"));
            for (JsonObject other : Store.bids.values()) if (s(other, "jobId").equals(s(bid, "jobId"))) other.addProperty("bidStatusType", other == bid ? 2 : 3);
            Store.jobs.get(s(bid, "jobId")).addProperty("status", 9); // chosen, the job is completed, the state in which the dashboard row offers the chosen offer
            Store.notify(i(bid, "candidateAccountId"), "Teklifiniz seçildi", "Verdiğiniz teklif işveren tarafından seçildi.", "CandidateJobServiceByBid", "Benzer işleri gör",
                    "PositionIdList", s(Store.jobs.get(s(bid, "jobId")), "positionId"));
            return o("bidId", s(bid, "bidId"));
        });
        on("POST " + A + "jobs/bids/favorites|DELETE " + A + "jobs/bids/favorites", USER, r -> {
            JsonObject bid = ownBid(r, s(r.obj(), "bidId"));
            bid.addProperty("isFavoriteCandidate", r.method.equals("POST"));
            return o("bidId", s(bid, "bidId"));
        });

        on("GET " + A + "ecommerce/products", USER, r -> page(items("products").stream().filter(p -> r.company().products == null || r.company().products.contains(i(p, "productId"))).toList(), r));
        on("GET " + A + "ecommerce/productgroups", USER, r -> page(items("productGroups"), r));
        on("GET " + A + "ecommerce/products/groups", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : items("products")) {
                double price = Double.parseDouble(s(p, "price").replaceAll("[^0-9,]", "").replace(',', '.'));
                out.add(merge(p.deepCopy(), o("price", price, "priceVatIncluded", Math.round(price * 120) / 100.0, "priceWithoutDiscount", 0,
                        "publishDurationDayText", s(p, "publishDurationDay") + " gün yayında")));
            }
            return o("items", arr(out), "total", out.size());
        });
        on("POST " + A + "ecommerce/orders", USER, r -> {
            JsonObject body = r.obj(), product = product(i(body, "productId"));
            int id = Store.id();
            Store.orders.put(id, merge(o("companyOrderId", id, "companyId", r.company().companyId, "productId", i(product, "productId"), "jobId", s(body, "jobId"),
                    "price", s(product, "price"), "status", "Created", "creationDate", now()), obj(body, "billing") != null ? obj(body, "billing") : body));
            return o("companyOrderId", id, "orderId", id, "productId", i(product, "productId"), "price", s(product, "price"), "totalPrice", s(product, "price"));
        });
        on("GET stub/orders", OPEN, r -> Store.orders.values().stream().filter(o -> i(o, "companyId") == r.qi("companyId", 0)).toList());
        on("PUT " + A + "ecommerce/orders", USER, r -> {
            JsonObject body = r.obj(), order = ownOrder(r, i(body, "companyOrderId"));
            if (s(body, "billType").equalsIgnoreCase("Corporate") || !s(body, "taxNumber").isBlank()) { require(s(body, "companyName"), "Firma unvanı"); require(s(body, "taxNumber"), "Vergi numarası"); }
            else { require(s(body, "name"), "Ad"); require(s(body, "surname"), "Soyad"); }
            require(s(body, "address").isBlank() ? s(order, "address") : s(body, "address"), "Fatura adresi");
            merge(order, body);
            r.company().profile.add("lastBilling", body.deepCopy());
            return o("companyOrderId", i(order, "companyOrderId"));
        });
        on("POST " + A + "ecommerce/orders/payments", USER, r -> {
            JsonObject body = r.obj(), card = obj(body, "card"), order = ownOrder(r, i(body, "companyOrderId"));
            if (card == null) throw new Fail(400, "1100", "Kart bilgileri boş bırakılamaz.");
            for (String k : card.keySet()) require(s(card, k), "Kart bilgileri");
            if (!settle(order)) throw new Fail(400, "1600", "Ödeme reddedildi. Kartınızdan çekim yapılamadı.");
            return o("paymentId", s(order, "paymentId"));
        });
        on("POST " + A + "ecommerce/orders/payments/3d", USER, r -> {
            JsonObject order = ownOrder(r, i(r.obj(), "companyOrderId"));
            String url = "http://127.0.0.1:" + httpPort + "/stub/3d/confirmations?companyOrderId=" + i(order, "companyOrderId");
            return o("content", "<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\"" + url + "\"></form>3D doğrulama...</body></html>");
        });
        on("GET stub/3d/confirmations|POST stub/3d/confirmations", OPEN, r -> {
            JsonObject order = Store.orders.get(r.qi("companyOrderId", 0));
            boolean ok = order != null && settle(order);
            JsonObject result = ok ? o("statusCode", 200, "companyOrderId", i(order, "companyOrderId"))
                    : o("statusCode", 402, "errors", arr(List.of(o("errorCode", "1600", "errorMessage", "Ödeme reddedildi."))));
            return new Raw(200, "text/html; charset=utf-8", "<html><body><pre>" + GSON.toJson(result) + "</pre></body></html>");
        });
        on("GET " + A + "ecommerce/billings/latest", USER, r -> obj(r.company().profile, "lastBilling"));
        on("GET " + A + "ecommerce/billings/details", USER, r -> {
            String tax = r.q("taxNumber") == null ? "" : r.q("taxNumber").trim();
            if (!tax.matches("\\d{10,11}")) throw new Fail(400, "1102", "Vergi numarası hatalı.");
            return o("taxNumber", tax, "taxOffice", r.q("taxOffice"), "cityId", r.qi("cityId", 0), "companyName", s(r.company().profile, "companyName"), "isValid", true);
        });
        on("GET " + A + "ecommerce/billings/taxofficecities", USER, r -> page(items("taxOfficeCities"), r));
        on("GET " + A + "ecommerce/billings/taxoffices", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : items("taxOffices")) if (i(t, "cityId") == r.qi("cityId", 0)) out.add(t);
            return page(out, r);
        });
        on("GET " + A + "informations/agreements|GET " + A + "services/agreements", USER, r -> {
            JsonObject order = ownOrder(r, r.qi("companyOrderId", 0)), a = AccountRoutes.agreement(r.path.contains("informations") ? "preliminary" : "service");
            a.addProperty("text", s(a, "text") + "\n\nSipariş no: " + i(order, "companyOrderId") + ", ürün: " + s(product(i(order, "productId")), "productName") + ", tutar: " + s(order, "price"));
            return a;
        });
        on("GET " + A + "campaigns", USER, r -> page(items("campaigns"), r));
        on("GET " + A + "campaigns/referencecodes", USER, r -> {
            for (JsonObject c : items("campaigns"))
                if (i(c, "campaignId") == r.qi("campaignId", 0) && s(c, "promotionCode").equalsIgnoreCase(r.q("referenceCode") == null ? "" : r.q("referenceCode").trim())) return merge(c.deepCopy(), o("isValidReferenceCode", true));
            throw new Fail(400, "1700", "Geçersiz referans kodu.");
        });

        on("GET " + A + "companies/documents", USER, r -> {
            List<JsonObject> docs = new ArrayList<>();
            for (JsonObject d : Store.documents.values()) if (i(d, "companyId") == r.company().companyId) docs.add(d);
            return o("isOtherDocumentRequired", false, "companyDocuments", arr(docs));
        });
        on("POST " + A + "companies/documents", USER, r -> {
            if (r.qi("companyDocumentTypeDetailId", 0) == 0) throw new Fail(400, "1100", "Belge türü boş bırakılamaz.");
            List<Part> files = r.files();
            if (files.isEmpty()) throw new Fail(400, "1100", "Belge dosyası boş bırakılamaz.");
            int id = Store.id();
            Part file = files.get(0);
            Store.documents.put(id, o("companyDocumentId", id, "companyId", r.company().companyId, "companyDocumentStatusType", 1,
                    "companyDocumentTypeDetailId", r.qi("companyDocumentTypeDetailId", 0), "companyDocumentOtherTypeId", r.q("companyDocumentOtherTypeId"),
                    "contentType", file.fileType(), "size", file.bytes().length, "base64File", java.util.Base64.getEncoder().encodeToString(file.bytes())));
            return o("companyDocumentId", id);
        });
        on("DELETE " + A + "companies/documents", USER, r -> { ownDocument(r, r.qi("companyDocumentId", 0)); Store.documents.remove(r.qi("companyDocumentId", 0)); return o("companyDocumentId", r.qi("companyDocumentId", 0)); });
        on("PUT " + A + "companies/documents-status", USER, r -> {
            JsonArray ids = list(r.obj(), "companyDocumentIdList");
            if (ids.isEmpty()) throw new Fail(400, "1100", "Lütfen en az bir belge yükleyiniz.");
            for (JsonElement id : ids) ownDocument(r, id.getAsInt()).addProperty("companyDocumentStatusType", 2);
            r.company().profile.addProperty("enterpriseCompanyTypeId", i(r.obj(), "enterpriseCompanyTypeId"));
            r.company().profile.addProperty("companyDocumentProcessType", 2);
            return o("companyId", r.company().companyId);
        });
        on("GET " + A + "companies/document/process-type", USER, r -> o("companyId", r.company().companyId,
                "companyDocumentProcessType", i(r.company().profile, "companyDocumentProcessType") > 0 ? i(r.company().profile, "companyDocumentProcessType") : Store.documents.values().stream().anyMatch(d -> i(d, "companyId") == r.company().companyId && i(d, "companyDocumentStatusType") == 2) ? 2 : 1));
        on("GET " + A + "companies/documents/{id}", USER, r -> {
            JsonObject d = ownDocument(r, r.qi("{id}", 0));
            return o("contentType", s(d, "contentType"), "base64File", s(d, "base64File"));
        });
        on("GET " + A + "companies/organizer/garderex-banner", USER, r -> o("companyId", r.company().companyId, "isShow", false));
    }

    // ---- helpers ----

    static double remaining(Store.Account c) { return Math.max(0, c.jobRight - c.jobRightUsed); }

    static int ownerOf(JsonObject job) { Store.Account c = Store.companyAccount(i(job, "companyId")); return c == null ? 0 : c.accountId; }

    static List<JsonObject> items(String key) { List<JsonObject> out = new ArrayList<>(); for (JsonElement e : list(Store.seed, key)) out.add(e.getAsJsonObject()); return out; }

    static JsonObject product(int id) {
        for (JsonObject p : items("products")) if (i(p, "productId") == id) return p;
        throw new Fail(400, "1100", "Lütfen bir paket seçiniz.");
    }

    static JsonObject profile(Store.Account c) {
        JsonObject tax = null;
        if (!s(c.profile, "taxNumber").isBlank()) {
            tax = o("taxNumber", s(c.profile, "taxNumber"), "taxOfficeId", i(c.profile, "taxOfficeId"), "cityId", i(c.profile, "taxOfficeCityId"));
            for (JsonObject t : items("taxOffices")) if (i(t, "taxOfficeId") == i(c.profile, "taxOfficeId")) tax.addProperty("taxOfficeName", s(t, "name"));
            for (JsonObject t : items("taxOfficeCities")) if (i(t, "cityId") == i(c.profile, "taxOfficeCityId")) tax.addProperty("cityName", s(t, "name"));
        }
        return merge(c.profile.deepCopy(), o("taxIdentificationNumberInfo", tax, "companyId", c.companyId, "accountId", c.accountId, "phone", c.phone,
                "activeJobCount", mine(c).stream().filter(j -> i(j, "status") == 1).count(), "remainingJobRight", remaining(c),
                "totalJobRight", remaining(c), "isJobRightShow", true, "isEditable", i(c.profile, "companyTypeId") != 5));
    }

    static JsonObject profileUpdate(Store.Account c) { return merge(profile(c), o("isIdentityNumberVerified", b(c.profile, "isIdentityNumberVerified"))); }

    static List<JsonObject> mine(Store.Account c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : Store.jobs.values()) if (i(j, "companyId") == c.companyId) out.add(0, j);
        return out;
    }

    static JsonObject own(Req r, String jobId) {
        JsonObject j = Store.job(jobId);
        if (i(j, "companyId") != r.company().companyId) throw new Fail(403, "403", "Bu ilan size ait değil.");
        return j;
    }

    static JsonObject ownApplication(Req r, String id) {
        JsonObject a = Store.applications.get(id == null ? "" : id);
        if (a == null) throw new Fail(404, "1404", "Başvuru bulunamadı.");
        own(r, s(a, "jobId"));
        return a;
    }

    static JsonObject ownBid(Req r, String id) {
        JsonObject b = Store.bids.get(id == null ? "" : id);
        if (b == null) throw new Fail(404, "1404", "Teklif bulunamadı.");
        own(r, s(b, "jobId"));
        return b;
    }

    static JsonObject ownOrder(Req r, int id) {
        JsonObject o = Store.orders.get(id);
        if (o == null || i(o, "companyId") != r.company().companyId) throw new Fail(404, "1404", "Sipariş bulunamadı.");
        return o;
    }

    static JsonObject ownDocument(Req r, int id) {
        JsonObject d = Store.documents.get(id);
        if (d == null || i(d, "companyId") != r.company().companyId) throw new Fail(404, "1404", "Belge bulunamadı.");
        return d;
    }

    static Store.Account candidate(Req r) {
        Store.Account a = Store.candidateById(r.qi("candidateId", 0));
        if (a == null || a.deleted) throw new Fail(404, "1404", "Aday bulunamadı.");
        return a;
    }

    /** A payment goes through only when a test marked the order paid; then the product's job rights are added once. */
    static boolean settle(JsonObject order) {
        int id = i(order, "companyOrderId");
        if (!Store.paidOrders.contains(id)) { order.addProperty("status", "Declined"); return false; }
        if (!s(order, "status").equals("Paid")) {
            merge(order, o("status", "Paid", "paymentId", "pay-" + Store.id(), "paymentDate", now()));
            Store.Account c = Store.companyAccount(i(order, "companyId"));
            if (c != null) { c.jobRight += Math.max(1, i(product(i(order, "productId")), "jobCount")); publishWaitingJobs(c); }
        }
        return true;
    }

    static String createJob(Store.Account c, JsonObject body, int status) {
        if (i(body, "positionId") == 0 && s(body, "positionName").isBlank()) throw new Fail(400, "1100", "Pozisyon boş bırakılamaz.");
        require(s(body, "description"), "İlan açıklaması");
        String id = java.util.UUID.randomUUID().toString().replace("-", ""); // the 32-character form web job links carry
        JsonObject p = c.profile;
        JsonObject job = merge(o("jobId", id, "companyId", c.companyId, "companyName", s(p, "companyName"), "positionName", AccountRoutes.positionName(i(body, "positionId")),
                "cityName", s(p, "cityName"), "townName", s(p, "townName"), "countryName", s(p, "countryName"), "address", s(p, "address"),
                "latitude", d(p, "latitude"), "longitude", d(p, "longitude"), "hasLatitude", b(p, "hasLatitude"), "hasLongitude", b(p, "hasLongitude"),
                "workType", "1", "applicationType", "APPLICATION", "jobDisplayType", new JsonArray(), "publishDate", now(), "durationDay", 30,
                "totalShowCount", 0, "isNew", true, "imageUrl", "", "largeImageUrl", "", "shareUrl", "http://127.0.0.1:" + httpPort + "/stub/jobs/" + id), body);
        if (s(job, "positionName").isBlank()) job.addProperty("positionName", s(body, "positionName"));
        normalize(job);
        job.addProperty("jobId", id);
        job.addProperty("status", 0);
        Store.jobs.put(id, job);
        setStatus(c, job, status);
        return id;
    }

    /** The update without what it marks as not given (a place without coordinates, work hours 0, an empty contact phone), which keeps the stored value. */
    static JsonObject given(JsonObject body) {
        JsonObject out = body.deepCopy();
        for (String axis : new String[]{"Latitude", "Longitude"}) if (!b(body, "has" + axis)) { out.remove("has" + axis); out.remove(axis.toLowerCase()); }
        for (String k : new String[]{"workHourStart", "workHourFinish"}) if (i(body, k) == 0) out.remove(k);
        if (obj(body, "contactPhone") != null && s(obj(body, "contactPhone"), "number").isBlank()) out.remove("contactPhone");
        return out;
    }

    /** Requests send work days and fringe benefits as ids; job answers carry them as {id, text} objects and texts. */
    static JsonObject normalize(JsonObject job) {
        JsonArray days = new JsonArray(), benefits = new JsonArray();
        List<String> dayText = new ArrayList<>(), benefitText = new ArrayList<>();
        for (JsonElement e : list(job, "workDayList")) {
            JsonObject d = e.isJsonObject() ? e.getAsJsonObject() : o("id", e.getAsInt(), "text", lookup("GET utils-service/workday", "id", e.getAsInt(), "text"));
            days.add(d); dayText.add(s(d, "text"));
        }
        JsonArray ids = job.has("fringeBenefitIdList") ? list(job, "fringeBenefitIdList") : new JsonArray();
        if (ids.isEmpty()) for (JsonElement e : list(job, "fringeBenefitList")) ids.add(i(e.getAsJsonObject(), "fringeBenefitId"));
        for (JsonElement e : ids) {
            String text = lookup("GET utils-service/fringebenefits", "fringeBenefitId", e.getAsInt(), "fringeBenefitText");
            benefits.add(o("fringeBenefitId", e.getAsInt(), "fringeBenefitText", text)); benefitText.add(text);
        }
        // A posting for people with disabilities (isDisabled) is listed with display type 32, which the app reads back as that flag.
        JsonArray display = new JsonArray();
        for (JsonElement e : list(job, "jobDisplayType")) if (e.getAsInt() != 32) display.add(e);
        if (b(job, "isDisabled")) display.add(32);
        int from = i(job, "workHourStart"), to = i(job, "workHourFinish");
        return merge(job, o("shortAddress", place(job), "jobDisplayType", display, "workDayList", days, "workDayListText", String.join(", ", dayText), "fringeBenefitIdList", ids, "fringeBenefitList", benefits,
                "fringeBenefitListText", String.join(", ", benefitText), "workHourText", from + to == 0 ? "" : String.format("%02d:%02d - %02d:%02d", from / 100, from % 100, to / 100, to % 100)));
    }

    /** A job's or a seeker's place as the app shows it: "<town> / <city>". */
    static String place(JsonObject o) {
        return String.join(" / ", java.util.stream.Stream.of(s(o, "townName"), s(o, "cityName")).filter(x -> !x.isBlank()).toList());
    }

    static String lookup(String staticKey, String idField, int id, String textField) {
        JsonElement all = Store.fixed(staticKey);
        if (all.isJsonArray()) for (JsonElement e : all.getAsJsonArray()) if (i(e.getAsJsonObject(), idField) == id) return s(e.getAsJsonObject(), textField);
        return "";
    }

    /** Publishing (status 1) uses one job right unless the job is already live. */
    static void setStatus(Store.Account c, JsonObject job, int status) {
        if (status == 1 && i(job, "status") != 1) {
            if (remaining(c) < 1) throw new Fail(400, "1050", "İlan yayınlama hakkınız kalmadı. Yeni ilan hakkı satın alabilirsiniz.");
            c.jobRightUsed += 1;
            job.addProperty("publishDate", now());
        }
        job.addProperty("status", status);
    }

    static void publishWaitingJobs(Store.Account c) {
        for (JsonObject j : mine(c)) if (i(j, "status") == 2 && remaining(c) >= 1) setStatus(c, j, 1);
    }

    static Object jobs(Req r) {
        if (r.q("id") != null) return companyView(own(r, r.q("id")));
        int statusType = r.qi("JobStatusType", 0), display = r.qi("DisplayType", 0);
        List<String> work = r.qs("WorkType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : mine(r.company())) {
            // A completed job (9) is listed with the closed ones, as the app's CompanyJob counts it passive.
            if (statusType > 0 && (i(j, "status") == 9 ? 3 : i(j, "status")) != statusType) continue;
            if (r.qb("IsOnlyDisabledJobs") && !b(j, "isDisabled")) continue;
            if (!work.isEmpty() && !work.contains("0") && !work.contains(s(j, "workType"))) continue;
            if (display > 0 && !list(j, "jobDisplayType").contains(tree(display))) continue;
            out.add(companyView(j));
        }
        return page(out, r);
    }

    static final String DRAFT_KEPT = "İlan yayınlama hakkınız kalmadı. İlanınız taslaklara kaydedildi.";

    static final String[] STATUS_TEXT = {"", "Yayında", "Ödeme bekliyor", "Yayında değil", "Engellendi", "Askıda", "Sistem tarafından kapatıldı", "Onay bekliyor", "Sistem tarafından engellendi", "Tamamlandı"};

    static JsonObject companyView(JsonObject job) {
        // A service job's applicants are its offers (SeekerRoutes.applicants counts them).
        int apps = SeekerRoutes.applicants(s(job, "jobId")), favs = 0;
        boolean serve = s(job, "workType").equals("4");
        for (String f : Store.favorites) if (f.endsWith(":" + s(job, "jobId"))) favs++;
        String chosen = null; // the chosen offer's id, which the dashboard row of a completed service job opens
        for (JsonObject bid : Store.bids.values()) if (s(bid, "jobId").equals(s(job, "jobId")) && i(bid, "bidStatusType") == 2) chosen = s(bid, "bidId");
        int status = i(job, "status");
        JsonObject q = quality(job);
        // The detail prints the dates as they come, so they go out as the app shows dates; a part-time salary line reads "<work condition> <salary> TL".
        java.time.LocalDateTime published = java.time.LocalDateTime.parse(s(job, "publishDate"));
        JsonObject v = merge(job.deepCopy(), o("publishDate", published.format(SHOWN), "endDate", published.plusDays(i(job, "durationDay")).format(SHOWN),
                "workConditionText", lookup("GET utils-service/workcondition", "id", i(job, "workConditionId"), "text")));
        if (s(job, "salaryValue").isBlank()) v.remove("salaryValue"); // no salary: the detail offers to add one
        return merge(v, o("totalApplicationCount", apps, "totalApplicationCountText", apps + (serve ? " teklif" : " başvuru"), "totalJobFavoriteCount", favs,
                "totalJobFavoriteCountText", favs + " kişi kaydetti", "bidId", chosen, "jobStatusText", status < STATUS_TEXT.length ? STATUS_TEXT[status] : "", "showCount", s(job, "totalShowCount"),
                "isSeeApplications", apps > 0, "isModifiable", status != 4 && status != 8, "isEditable", status != 4 && status != 8, "isReactivatable", status == 3 || status == 6,
                "isRepublish", status == 3, "qualityType", s(q, "jobQualityType"), "jobQualityDetails", q, "qualityDetails", q));
    }

    /** Scores the criteria the app asks about (ids as in its JobQualityCriteriaType): fringe benefits, description, picture, salary, and for part-time jobs work days and hours. */
    static JsonObject quality(JsonObject job) {
        boolean desc = s(job, "description").trim().length() >= 50, fringe = !list(job, "fringeBenefitIdList").isEmpty() || !list(job, "fringeBenefitList").isEmpty();
        boolean pic = b(job, "isPicture") || b(job, "isImageUploaded"), salary = i(job, "salarySpecifyType") > 0 || !s(job, "salaryValue").isBlank();
        boolean days = !list(job, "workDayList").isEmpty(), hours = i(job, "workHourStart") > 0 || i(job, "workHourFinish") > 0;
        Object[][] criteria = {{"1", fringe, "Yan haklar", "Sunduğunuz yan hakları seçin."}, {"2", desc, "Açıklama", "En az 50 karakterlik bir açıklama yazın."},
                {"3", pic, "Fotoğraf", "İş yerinizin fotoğrafını ekleyin."}, {"4", salary, "Maaş", "Maaş bilgisini belirtin."},
                {"5", days, "Çalışma günleri", "Çalışma günlerini seçin."}, {"6", hours, "Çalışma saatleri", "Çalışma saatlerini belirtin."}};
        // Work days and hours are criteria of part-time jobs (work type 2) only.
        if (!(job.has("jobWorkType") ? s(job, "jobWorkType") : s(job, "workType")).equals("2")) criteria = java.util.Arrays.copyOf(criteria, 4);
        JsonArray list = new JsonArray();
        int valid = 0;
        for (Object[] c : criteria) { list.add(o("jobQualityCriteriaTypeId", c[0], "isValid", c[1], "title", c[2], "description", c[3])); if ((Boolean) c[1]) valid++; }
        String type = valid >= criteria.length - 1 ? "High" : valid >= criteria.length / 2 ? "Medium" : "Low";
        return o("jobQualityType", type, "jobQualityTypeText", type.equals("High") ? "Yüksek" : type.equals("Medium") ? "Orta" : "Düşük",
                "jobQualityTypeDescription", valid + "/" + criteria.length + " kriter tamamlandı", "criteriaList", list,
                "descriptionIsValid", desc, "fringeBenefitIsValid", fringe, "pictureIsValid", pic, "qualityType", type);
    }

    static Object applicants(Req r) {
        JsonObject job = own(r, r.q("jobId"));
        String call = r.q("applicationCallFilter"), chat = r.q("applicationChatFilter");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Store.applications.values()) {
            if (!s(a, "jobId").equals(s(job, "jobId")) || i(a, "applicationStatusType") == 2) continue;
            if (r.qb("isOnlyFavorite") && !b(a, "isFavoriteCandidate")) continue;
            if (call != null && call.equalsIgnoreCase("Called") != b(a, "isCameFromCall") && !call.equalsIgnoreCase("All") && !call.isBlank()) continue;
            Store.Account c = Store.accounts.get(i(a, "candidateAccountId"));
            if (c == null) continue;
            Store.Chat ch = Store.chatBetween(r.company().accountId, c.accountId);
            if (chat != null && chat.equalsIgnoreCase("HasChat") != (ch != null) && !chat.equalsIgnoreCase("All") && !chat.isBlank()) continue;
            JsonObject p = c.profile;
            double km = SeekerRoutes.km(d(job, "latitude"), d(job, "longitude"), d(p, "latitude"), d(p, "longitude"));
            String distance = b(p, "hasLatitude") ? String.format("%.1f km", km) : null;
            out.add(merge(a.deepCopy(), o("jobPositionName", s(job, "positionName"), "candidateId", c.candidateId, "accountId", c.accountId, "candidateAccountId", c.accountId,
                    "candidateNameSurname", s(p, "nameSurname"), "candidateImageUrl", s(p, "imageUrl"), "candidateLargeImageUrl", s(p, "largeImageUrl"), "age", i(p, "age"),
                    "phone", c.phone, "candidateCityName", s(p, "cityName"), "candidateTownName", s(p, "townName"), "candidateAddress", s(p, "shortAddress"), "candidateSummary", s(p, "summary"),
                    "distance", distance, "distanceMainValue", distance, "distanceKm", km, "isCameFromChat", ch != null, "creationDate", s(a, "appliedDate"))));
        }
        if (r.qb("isCandidateDistanceSortEnabled")) out.sort(Comparator.comparingDouble(x -> d(x, "distanceKm")));
        else out.sort(Comparator.comparing((JsonObject x) -> s(x, "appliedDate")).reversed());
        return page(out, r);
    }

    /** The four profile details (experience, education, military service, driving licence) and whether the company asked the candidate for each. */
    static JsonObject questions(Store.Account c, int candidateAccountId) {
        JsonArray list = new JsonArray();
        for (int t = 1; t <= 4; t++) list.add(o("candidateProfileDetailQuestionTypeId", t, "isRequestExist", Store.questions.contains(c.accountId + ":" + candidateAccountId + ":" + t)));
        boolean asked = Store.questions.stream().anyMatch(q -> q.startsWith(c.accountId + ":"));
        return o("questionList", list, "isCompanyAskQuestion", asked,
                "isCompanyCandidateProfileAskQuestionText", "Adaya " + s(c.profile, "companyName") + " adını içeren bir bildirim gönderilecek ve bu alanı detaylandırması istenecek.");
    }

    /** Kilometres between the offer's job and its bidder, or NaN when either has no place. */
    static double bidKm(JsonObject bid) {
        Store.Account c = Store.accounts.get(i(bid, "candidateAccountId"));
        JsonObject p = c == null ? new JsonObject() : c.profile, job = Store.jobs.get(s(bid, "jobId"));
        return job != null && b(job, "hasLatitude") && b(p, "hasLatitude") ? SeekerRoutes.km(d(job, "latitude"), d(job, "longitude"), d(p, "latitude"), d(p, "longitude")) : Double.NaN;
    }

    static JsonObject bidView(JsonObject bid) {
        Store.Account c = Store.accounts.get(i(bid, "candidateAccountId"));
        JsonObject p = c == null ? new JsonObject() : c.profile, job = Store.jobs.get(s(bid, "jobId"));
        // The offer row shows the distance between the job's address and the bidder's, when both have a place.
        double km = bidKm(bid);
        String distance = Double.isNaN(km) ? null : String.format("%.1f km", km);
        return merge(bid.deepCopy(), o("distance", distance, "candidateId", c == null ? 0 : c.candidateId, "candidateAccountId", i(bid, "candidateAccountId"), "accountCode", String.valueOf(i(bid, "candidateAccountId")),
                "positionId", job == null ? null : i(job, "positionId"), "workType", job == null ? null : i(job, "workType"), "candidateNameSurname", s(p, "nameSurname"),
                "candidateImageUrl", s(p, "imageUrl"), "candidateCityName", s(p, "cityName"), "candidateTownName", s(p, "townName"), "phone", c == null ? null : c.phone,
                "candidatePositions", list(p, "candidatePositionList"), "isJobCompleted", job != null && i(job, "status") == 9, "bidPrice", s(bid, "bidPrice")));
    }
}
