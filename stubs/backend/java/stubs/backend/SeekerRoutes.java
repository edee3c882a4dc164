// Stand-in for the app's backend: the job seeker's routes (job-service): search, job detail, applications, favourites, follows, reports, profile, evaluations, contact.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubs.backend.StubBackend.*;

final class SeekerRoutes {
    static final String J = "job-service/";

    static void register() {
        on("GET " + J + "jobs/search/details|GET " + J + "jobs/search/details/nearest", ANY, r -> jobList(r, search(r, j -> true)));
        on("GET " + J + "companies/job", ANY, r -> { r.query.remove("isNewJobFilterEnabled"); return jobList(r, search(r, j -> i(j, "companyId") == r.qi("companyId", 0))); });
        on("GET " + J + "jobs/suggestions|GET " + J + "jobs/applications/recommendations", ANY, r -> page(similar(r), firstPageIsOne(r)));
        // The five positions of the asked kind (positionJobType 1 jobs, 2 services) with the most published postings.
        on("GET " + J + "popular-positions", ANY, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(Store.seed, "positions")) if (i(e.getAsJsonObject(), "positionJobType") == r.qi("positionJobType", 1))
                out.add(o("positionId", i(e.getAsJsonObject(), "id"), "positionName", s(e.getAsJsonObject(), "name"), "positionServiceCategoryId", e.getAsJsonObject().get("positionServiceCategoryId")));
            out.sort(Comparator.comparingLong((JsonObject p) -> Store.jobs.values().stream().filter(j -> i(j, "status") == 1 && i(j, "positionId") == i(p, "positionId")).count()).reversed());
            return o("popularPositionResponseList", arr(out.subList(0, Math.min(5, out.size()))));
        });
        on("GET " + J + "suggestions/similar-job", ANY, r -> o("jobSuggestionToSimilarJobResponse", page(similar(r), firstPageIsOne(r))));
        on("GET " + J + "suggestions/for-candidate", ANY, r -> {
            List<String> mine = new ArrayList<>();
            if (r.account != null) for (JsonElement p : list(r.account.profile, "candidatePositionList")) mine.add(s(p.getAsJsonObject(), "positionId"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject j : search(r, j -> mine.isEmpty() || mine.contains(s(j, "positionId")))) all.add(seekerView(j, r));
            return o("jobSuggestionForCandidateResponse", page(all, firstPageIsOne(r)), "jobList", page(all, r));
        });
        on("GET " + J + "jobs", ANY, r -> seekerView(Store.job(r.q("id")), r));
        on("PUT " + J + "jobs/showcounts", ANY, r -> {
            JsonObject j = Store.job(s(r.obj(), "jobId"));
            j.addProperty("totalShowCount", i(j, "totalShowCount") + 1);
            return o("jobId", s(j, "jobId"));
        });

        on("POST " + J + "jobs/applications", USER, r -> apply(r, s(r.obj(), "jobId")));
        on("POST " + J + "jobs/applications/recommendations", USER, r -> {
            JsonArray ids = list(r.obj(), "jobIdList"), done = new JsonArray();
            JsonObject results = new JsonObject();
            for (JsonElement id : ids) {
                try { done.add(apply(r, id.getAsString())); results.addProperty(id.getAsString(), "OK"); }
                catch (Fail f) { results.addProperty(id.getAsString(), "IO_APPLICATION_" + f.code); }
            }
            return o("jobIdList", ids, "applicationList", done, "appliedResultList", results);
        });
        on("GET " + J + "jobs/applications", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Store.applications.values())
                if (i(a, "candidateAccountId") == r.user().accountId && i(a, "applicationStatusType") != 2 && Store.jobs.containsKey(s(a, "jobId")))
                    out.add(0, myJobItem(Store.jobs.get(s(a, "jobId")), r, o("applicationId", s(a, "applicationId"), "applyDate", s(a, "appliedDate"))));
            // An empty first page is an error: My jobs shows its empty page (with suitable jobs) only when the first page fails.
            if (out.isEmpty() && r.qi("pageNumber", 0) == 0) throw new Fail(404, "1404", "Başvurduğunuz ilan bulunmuyor.");
            return page(out, r);
        });
        on("DELETE " + J + "jobs/applications", USER, r -> withdraw(r, r.q("jobId"), null));
        on("POST " + J + "jobs/applications/withdrawn", USER, r -> withdraw(r, s(r.obj(), "jobId"), s(r.obj(), "applicationId")));

        on("POST " + J + "jobs/favorites", USER, r -> { Store.job(r.q("jobId")); Store.favorites.add(r.candidate().accountId + ":" + r.q("jobId")); return o("jobId", r.q("jobId")); });
        on("DELETE " + J + "jobs/favorites", USER, r -> { Store.favorites.remove(r.user().accountId + ":" + r.q("jobId")); return o("jobId", r.q("jobId")); });
        on("GET " + J + "jobs/favorites", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String f : Store.favorites) if (f.startsWith(r.user().accountId + ":")) {
                JsonObject j = Store.jobs.get(f.substring(f.indexOf(':') + 1));
                if (j != null) out.add(0, myJobItem(j, r, o("jobFavoriteId", f)));
            }
            if (out.isEmpty() && r.qi("pageNumber", 0) == 0) throw new Fail(404, "1404", "Kaydettiğiniz ilan bulunmuyor.");
            return page(out, r);
        });

        on("GET " + J + "jobs/complaints", USER, r -> Store.reportedJobs.contains(r.user().accountId + ":" + r.q("jobId")) ? o("jobId", r.q("jobId")) : null);
        on("POST " + J + "jobs/complaints", USER, r -> {
            JsonObject body = r.obj();
            Store.job(s(body, "jobId"));
            if (list(body, "feedbackIdList").isEmpty()) require(s(body, "description"), "Açıklama");
            Store.reportedJobs.add(r.user().accountId + ":" + s(body, "jobId"));
            Store.complaints.add(merge(o("kind", "job", "accountId", r.user().accountId, "date", now()), body));
            return body;
        });
        on("POST " + J + "jobs/companies/hint", USER, r -> {
            JsonObject body = r.obj();
            Store.hiddenCompanies.add(r.user().accountId + ":" + i(body, "companyId"));
            Store.complaints.add(merge(o("kind", "hint", "accountId", r.user().accountId, "date", now()), body));
            return o("feedbackId", i(body, "feedbackId"));
        });
        on("POST " + J + "companies/complaints", USER, r -> {
            JsonObject body = r.obj();
            if (i(body, "feedbackId") == 0) require(s(body, "description"), "Açıklama");
            Store.complaints.add(merge(o("kind", "company", "accountId", r.user().accountId, "date", now()), body));
            return o("feedbackId", i(body, "feedbackId"));
        });
        on("POST " + J + "candidates/followings", USER, r -> {
            int companyId = i(r.obj(), "companyId");
            if (Store.companyAccount(companyId) == null) throw new Fail(404, "1404", "Firma bulunamadı.");
            Store.follows.add(r.user().accountId + ":" + companyId);
            return o("candidateFollowingId", companyId);
        });
        on("DELETE " + J + "candidates/followings", USER, r -> { Store.follows.remove(r.user().accountId + ":" + i(r.obj(), "companyId")); return o("candidateFollowingId", i(r.obj(), "companyId")); });

        on("GET " + J + "companies", ANY, r -> companyProfile(r, r.qi("companyId", 0)));
        on("GET " + J + "companies/evaluations|GET " + J + "companies/evaluations/avgscore", ANY, r -> score(r.qi("companyId", 0)));
        on("GET " + J + "companies/evaluations/list", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            List<Integer> seen = new ArrayList<>();
            for (JsonObject a : Store.applications.values()) {
                JsonObject j = Store.jobs.get(s(a, "jobId"));
                int cid = j == null ? 0 : i(j, "companyId");
                if (i(a, "candidateAccountId") != r.user().accountId || seen.contains(cid) || evaluated(r.user().accountId, cid)) continue;
                seen.add(cid);
                JsonObject c = Store.companyProfile(cid);
                out.add(o("companyId", cid, "companyName", s(c, "companyName"), "companyImageUrl", s(c, "imageUrl"),
                        "companyScore", d(score(cid), "evaluationAvgScore"), "companyVerificationState", i(c, "companyVerificationStateType")));
            }
            r.query.put("pageNumber", List.of(String.valueOf(r.qi("pageNumber", 1) - 1))); // this list's pages count from 1
            return page(out, r);
        });
        on("GET " + J + "companies/evaluationsurveydetails", ANY, r -> obj(obj(Store.seed, "evaluationSurveys"), "2".equals(r.q("questionCommunicationType")) ? "2" : "1"));
        on("GET " + J + "companies/evaluations/banner-activity", ANY, r -> o("isShowEvaluationBanner", false));
        on("GET " + J + "companies/evaluationsurveys/questions", USER, r -> o("surveyId", surveyId(), "questions", arr(List.of(surveyQuestion(r.qi("questionId", 0))))));
        on("GET " + J + "companies/evaluationsurveys/questions/chain", USER, r ->
                o("surveyId", surveyId(), "questions", arr(chained(surveyQuestion(r.qi("chainQuestionId", 0))))));
        on("GET " + J + "companies/evaluationsurveys/questionanswers", USER, r -> {
            int question = i(surveyQuestion(r.qi("questionId", 0)), "questionId");
            return o("questionId", question, "answers", arr(surveyItems("answers", e -> i(e, "questionId") == question)));
        });
        on("GET " + J + "companies/evaluationsurveys/questionanswers/chain", USER, r -> {
            JsonObject question = surveyQuestion(r.qi("chainQuestionId", 0));
            List<Integer> chained = new ArrayList<>();
            for (JsonObject q : chained(question)) chained.add(i(q, "questionId"));
            return o("questionId", i(question, "questionId"), "answers", arr(surveyItems("answers", e -> chained.contains(i(e, "questionId")))));
        });
        on("GET stub/surveys", OPEN, r -> Store.surveys);
        on("POST " + J + "companies/evaluationsurveys/answers", USER, r -> {
            JsonObject body = r.obj();
            if (body.has("applicationId")) return surveyAnswers(r, body);
            if (list(body, "answerIds").isEmpty() && i(body, "score") == 0) throw new Fail(400, "1100", "Lütfen en az bir yanıt seçiniz.");
            if (evaluated(r.user().accountId, i(body, "companyId"))) throw new Fail(400, "1030", "Bu firmayı daha önce değerlendirdiniz.");
            int id = Store.id();
            Store.evaluations.add(merge(o("companyEvaluationId", id, "accountId", r.user().accountId, "date", now()), body));
            return o("companyEvaluationId", id);
        });

        on("GET " + J + "candidates", USER, r -> profile(r.candidate()));
        on("PUT " + J + "candidates", USER, r -> {
            JsonObject body = r.obj(), p = r.candidate().profile;
            require(s(body, "name"), "Ad");
            require(s(body, "surname"), "Soyad");
            merge(p, body);
            p.remove("positionIdList");
            p.addProperty("nameSurname", s(body, "name") + " " + s(body, "surname"));
            p.addProperty("shortAddress", CompanyRoutes.place(p)); // the app sends it as "": it is the town and city, as in the job views
            body.addProperty("shortAddress", s(p, "shortAddress"));
            // the ids the app sends stand for the military status and the disability the profile shows
            if (i(body, "militaryStatusId") > 0) p.add("candidateMilitaryStatus", o("militaryStatusId", i(body, "militaryStatusId"), "candidateId", r.candidate().candidateId,
                    "militaryStatusText", text("GET utils-service/military/statuses", "militaryStatusId", i(body, "militaryStatusId"), "militaryStatusText")));
            for (String[] k : new String[][]{{"disabledCategoryId", "disabledCategoryResponse", "disabledCategoryResponseList"}, {"disabledPercentageId", "disabledPercentageResponse", "disabledPercentageResponseList"}}) {
                p.remove(k[1]);
                for (JsonElement e : list(Store.fixed("GET utils-service/disabledoptions").getAsJsonObject(), k[2])) if (i(e.getAsJsonObject(), "id") == i(body, k[0])) p.add(k[1], e.deepCopy());
            }
            if (!list(body, "positionIdList").isEmpty()) { // an empty list leaves the positions as they are
                JsonArray positions = new JsonArray();
                for (JsonElement id : list(body, "positionIdList")) positions.add(o("positionId", id.getAsInt(), "positionName", AccountRoutes.positionName(id.getAsInt())));
                p.add("candidatePositionList", positions);
            }
            return body;
        });
        on("GET " + J + "candidates/educations", USER, r -> obj(r.candidate().profile, "candidateEducation"));
        on("POST " + J + "candidates/educations|PUT " + J + "candidates/educations", USER, r -> {
            JsonObject body = r.obj();
            if (i(body, "educationLevelId") == 0) throw new Fail(400, "1100", "Eğitim seviyesi boş bırakılamaz.");
            JsonObject e = merge(o("candidateEducationId", String.valueOf(Store.id())), body);
            e.addProperty("educationLevelText", text("GET utils-service/educations/levels", "educationLevelId", i(e, "educationLevelId"), "educationLevelText"));
            e.addProperty("educationStatusText", text("GET utils-service/educations/statuses", "educationStatusId", i(e, "educationStatusId"), "educationStatusText"));
            e.addProperty("candidateEducationText", s(e, "educationLevelText") + " - " + s(e, "educationStatusText"));
            r.candidate().profile.add("candidateEducation", e);
            return e;
        });
        on("GET " + J + "candidates/militarystatuses", USER, r -> obj(r.candidate().profile, "candidateMilitaryStatus"));
        on("POST " + J + "candidates/militarystatuses|PUT " + J + "candidates/militarystatuses", USER, r -> {
            JsonObject m = merge(o("candidateId", r.candidate().candidateId), r.obj());
            r.candidate().profile.add("candidateMilitaryStatus", m);
            return m;
        });
        on("GET " + J + "candidates/workingexperinces", USER, r -> list(r.candidate().profile, "candidateWorkingExperienceList"));
        on("POST " + J + "candidates/workingexperinces|PUT " + J + "candidates/workingexperinces|DELETE " + J + "candidates/workingexperinces", USER,
                r -> upsert(r, "candidateWorkingExperienceList", "workingExperienceId", "companyName", "Firma adı"));
        on("POST " + J + "candidates/certificates|PUT " + J + "candidates/certificates|DELETE " + J + "candidates/certificates", USER, r -> {
            JsonObject c = upsert(r, "candidateCertificateList", "candidateCertificateId", "certificateName", "Sertifika adı");
            return o("id", i(c, "candidateCertificateId"), "text", s(c, "certificateName"), "candidateCertificateId", i(c, "candidateCertificateId"));
        });
        on("PUT " + J + "candidates/driver-license", USER, r -> {
            JsonArray licences = new JsonArray();
            for (JsonElement id : list(r.obj(), "candidateDriverLicenseTypeIdList")) licences.add(o("driverLicenseTypeId", id.getAsInt(), "text", text("GET utils-service/candidates/driver-licenses-type", "driverLicenseTypeId", id.getAsInt(), "text")));
            r.candidate().profile.add("candidateDriverLicenceList", licences);
            return r.obj();
        });
        on("PUT " + J + "candidates/images|PUT " + J + "registrations/images", USER, r -> {
            String url = "http://127.0.0.1:" + httpPort + "/stub/images/" + r.user().accountId + "-" + Store.id() + ".jpg";
            r.user().profile.addProperty("imageUrl", url);
            r.user().profile.addProperty("largeImageUrl", url);
            return o("candidateId", r.user().candidateId, "imageUrl", url);
        });
        // The disaster survey is shown while the seed marks one active and the seeker has not answered it.
        on("GET " + J + "candidates/disasters/surveys", USER, r -> o("candidateId", r.candidate().candidateId,
                "isShow", b(Store.seed, "disasterSurveyActive") && !r.candidate().profile.has("disasterInformationAnswerId")));
        on("POST " + J + "candidates/disasters-informations|PUT " + J + "candidates/disasters-informations", USER, r -> {
            merge(r.candidate().profile, r.obj());
            return r.obj();
        });

        on("POST " + J + "supports", USER, r -> {
            JsonObject body = r.obj();
            if (i(body, "subjectId") == 0) throw new Fail(400, "1100", "Lütfen bir konu seçiniz.");
            require(s(body, "message"), "Mesaj");
            int id = Store.id();
            Store.supports.add(merge(o("supportId", id, "accountId", r.user().accountId, "date", now()), body));
            return o("supportId", id, "subjectId", i(body, "subjectId"));
        });
        on("POST " + J + "supports/images", USER, r -> {
            for (JsonObject m : Store.supports) if (i(m, "supportId") == r.qi("supportId", 0) && i(m, "accountId") == r.user().accountId) {
                if (r.body.isEmpty()) throw new Fail(400, "1100", "Görsel boş bırakılamaz.");
                m.addProperty("imageCount", i(m, "imageCount") + 1);
                return o("supportId", i(m, "supportId"), "isSucceeded", true);
            }
            throw new Fail(404, "1404", "Mesaj bulunamadı.");
        });
        on("GET stub/supports", OPEN, r -> Store.supports);

        on("POST " + J + "services/bids", USER, r -> {
            JsonObject body = r.obj(), job = Store.job(s(body, "jobId"));
            if (i(body, "bidPrice") <= 0) throw new Fail(400, "1100", "Teklif tutarı boş bırakılamaz.");
            for (JsonObject b : Store.bids.values()) if (s(b, "jobId").equals(s(job, "jobId")) && i(b, "candidateAccountId") == r.candidate().accountId)
                throw new Fail(400, "1031", "Bu işe zaten teklif verdiniz.");
            String id = "bid-" + Store.id();
            Store.bids.put(id, merge(o("bidId", id, "candidateAccountId", r.user().accountId, "bidDate", now(), "bidStatusType", 1, "isFavoriteCandidate", false), body));
            Store.notify(CompanyRoutes.ownerOf(job), "Yeni teklif", s(job, "positionName") + " işiniz için yeni bir teklif aldınız.", "CompanyBidPage", "Teklifleri gör",
                    "JobId", s(job, "jobId"), "PositionName", s(job, "positionName"));
            return o("jobId", s(job, "jobId"), "bidId", id, "anonymousId", s(body, "anonymousId"));
        });
        on("GET " + J + "jobs/bids", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : Store.bids.values()) if (i(b, "candidateAccountId") == r.user().accountId && Store.jobs.containsKey(s(b, "jobId")))
                out.add(0, myJobItem(Store.jobs.get(s(b, "jobId")), r, o("bidId", s(b, "bidId"), "bidDate", s(b, "bidDate"), "bidPrice", s(b, "bidPrice"), "bidStatusType", i(b, "bidStatusType"))));
            return page(out, r);
        });
        on("GET " + J + "app-ratings/states|GET " + J + "app-ratings/states/notifications/candidatereviewed", ANY, r -> r.account != null && r.account.rating != null
                ? r.account.rating : o("isRatingFormDisplayable", false, "isRatingFormDisplayedOnce", true));
        on("POST " + J + "app-ratings/displayed", USER, r -> rating(r, "isRatingFormDisplayedOnce", true));
        on("POST " + J + "app-ratings/reminder", USER, r -> rating(r, "isRatingFormDisplayable", false));
        on("POST " + J + "app-ratings", USER, r -> {
            int point = i(r.obj(), "ratingPoint");
            if (point < 1 || point > 5) throw new Fail(400, "1400", "Puan 1 ile 5 arasında olmalı.");
            rating(r, "isRatingFormDisplayable", false).addProperty("ratingPoint", point);
            return r.user().rating;
        });
    }

    static JsonObject rating(Req r, String key, boolean value) {
        Store.Account a = r.user();
        if (a.rating == null) a.rating = o("isRatingFormDisplayable", false, "isRatingFormDisplayedOnce", false);
        a.rating.addProperty(key, value);
        return a.rating;
    }

    // ---- job lists ----

    /** The suggestion routes count pages from 1 (the app asks for page 1 first). */
    static Req firstPageIsOne(Req r) {
        r.query.put("pageNumber", List.of(String.valueOf(r.qi("pageNumber", 1) - 1)));
        return r;
    }

    static JsonObject jobList(Req r, List<JsonObject> all) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject j : all) views.add(seekerView(j, r));
        return o("jobList", page(views, r), "highPriorityJobList", o("items", new JsonArray(), "total", 0));
    }

    /** The active jobs that pass every filter the app sends, sorted by distance or by newest. */
    static List<JsonObject> search(Req r, Predicate<JsonObject> extra) {
        String keyword = lower(r.q("keyword")), place = lower(r.q("keywordLocation"));
        List<String> positions = new ArrayList<>(r.qs("positionIdList"));
        positions.addAll(r.qs("positionId"));
        positions.removeIf(p -> p.equals("0"));
        List<String> workTypes = r.qs("workType"), appTypes = r.qs("applicationTypeList");
        int displayType = r.qi("displayType", 0), category = r.qi("positionCategoryId", 0), acct = r.account == null ? 0 : r.account.accountId;
        double lat = located(r) ? r.qd("latitude") : Double.NaN, lon = located(r) ? r.qd("longitude") : Double.NaN;
        boolean viewport = r.qb("isViewportEnabled"), disabledOnly = r.qb("isOnlyDisabledJobs");
        String from = r.q("startDate"), to = r.q("endDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : Store.jobs.values()) {
            JsonObject company = Store.companyProfile(i(j, "companyId"));
            String text = lower(s(j, "positionName") + " " + s(company, "companyName") + " " + s(j, "description") + " " + s(j, "cityName") + " " + s(j, "townName"));
            if ((i(j, "status") == 1) == disabledOnly || !extra.test(j) || Store.hiddenCompanies.contains(acct + ":" + i(j, "companyId"))) continue;
            if (!keyword.isBlank() && !text.contains(keyword.trim())) continue;
            if (!place.isBlank() && !lower(s(j, "cityName") + " " + s(j, "townName")).contains(place.trim())) continue;
            if (!positions.isEmpty() && !positions.contains(s(j, "positionId"))) continue;
            if (category > 0 && i(j, "positionCategoryId") != category) continue;
            if (!workTypes.isEmpty() && !workTypes.contains(s(j, "workType"))) continue;
            if (!appTypes.isEmpty() && appTypes.stream().noneMatch(t -> t.equalsIgnoreCase(s(j, "applicationType")) || t.equals(s(j, "applicationType").equals("PHONE") ? "1" : "2"))) continue;
            if (r.qb("isSalarySpecified") && s(j, "salaryValue").isBlank()) continue;
            if (r.qb("isCompanyEarnBadge") && i(company, "companyVerificationStateType") != 1) continue;
            if (r.qb("isNewJobFilterEnabled") && !b(j, "isNew")) continue;
            if (displayType > 0 && !list(j, "jobDisplayType").contains(tree(displayType))) continue;
            if (r.qb("isMaxApplicationCountFilterEnabled") && applicants(s(j, "jobId")) > r.qi("maxApplicationCount", Integer.MAX_VALUE)) continue;
            if (from != null && !from.isBlank() && s(j, "publishDate").compareTo(from) < 0) continue;
            if (to != null && !to.isBlank() && s(j, "publishDate").substring(0, Math.min(10, s(j, "publishDate").length())).compareTo(to.substring(0, Math.min(10, to.length()))) > 0) continue;
            if (viewport && !(between(d(j, "latitude"), r.qd("viewportBottomRightLatitude"), r.qd("viewportTopLeftLatitude"))
                    && between(d(j, "longitude"), r.qd("viewportTopLeftLongitude"), r.qd("viewportBottomRightLongitude")))) continue;
            out.add(j);
        }
        boolean byDistance = !Double.isNaN(lat) && !Double.isNaN(lon) && (r.qb("isDistanceSortEnabled") || r.qb("isNearByCandidateSortEnabled") || r.path.endsWith("nearest"));
        out.sort(byDistance ? Comparator.comparingDouble(j -> km(lat, lon, d(j, "latitude"), d(j, "longitude")))
                : Comparator.comparing((JsonObject j) -> s(j, "publishDate")).reversed());
        return out;
    }

    /** Whether the request's point is the seeker's: the app sends (0,0) with hasLatitude/hasLongitude false when it has no location, and (0,0) stands for none in its own checks. */
    static boolean located(Req r) { return r.qb("hasLatitude") && r.qb("hasLongitude") && (r.qd("latitude") != 0 || r.qd("longitude") != 0); }

    static boolean between(double v, double a, double b) { return Double.isNaN(a) || Double.isNaN(b) || (v >= Math.min(a, b) && v <= Math.max(a, b)); }

    static List<JsonObject> similar(Req r) {
        JsonObject base = Store.jobs.get(r.q("jobId") == null ? "" : r.q("jobId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : search(r, j -> base == null || (!s(j, "jobId").equals(s(base, "jobId")) && i(j, "positionId") == i(base, "positionId")))) out.add(merge(seekerView(j, r), o("evaluationScore", String.format("%.1f", d(score(i(j, "companyId")), "evaluationAvgScore")))));
        return out;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static int applicants(String jobId) {
        int n = 0;
        // A service job's applicants are its offers.
        if (s(Store.jobs.get(jobId), "workType").equals("4")) return (int) Store.bids.values().stream().filter(b -> s(b, "jobId").equals(jobId)).count();
        for (JsonObject a : Store.applications.values()) if (s(a, "jobId").equals(jobId) && i(a, "applicationStatusType") != 2) n++;
        return n;
    }

    static JsonObject application(int accountId, String jobId) {
        for (JsonObject a : Store.applications.values())
            if (i(a, "candidateAccountId") == accountId && s(a, "jobId").equals(jobId) && i(a, "applicationStatusType") != 2) return a;
        return null;
    }

    /** The job as the seeker sees it, with the caller's applied/favourite state and the distance. */
    static JsonObject seekerView(JsonObject job, Req r) {
        JsonObject v = job.deepCopy(), company = Store.companyProfile(i(job, "companyId"));
        int acct = r.account == null ? 0 : r.account.accountId;
        String jobId = s(job, "jobId");
        JsonObject score = score(i(job, "companyId"));
        String type = s(job, "applicationType").toUpperCase();
        merge(v, o("applicationType", type.equals("PHONE") || type.equals("1") ? "1" : type.equals("SPECIAL_ENTERPRISE") || type.equals("3") ? "3" : "2", "companyName", s(company, "companyName"), "companyDescription", s(company, "description"), "companyShortAddress", s(company, "shortAddress"),
                "companyVerificationStateType", i(company, "companyVerificationStateType"), "isCandidateApplied", application(acct, jobId) != null,
                "isJobFavorite", Store.favorites.contains(acct + ":" + jobId), "totalApplicationCount", applicants(jobId), "isDisabled", i(job, "status") != 1,
                "companyEvaluationInfo", o("companyScore", String.format("%.1f", d(score, "evaluationAvgScore")), "candidateCountText", i(score, "evaluationCount") + " değerlendirme")));
        // A service job's offer counts as the seeker's application; the detail shows its price and whether it was chosen.
        for (JsonObject b : Store.bids.values()) if (s(b, "jobId").equals(jobId) && i(b, "candidateAccountId") == acct)
            merge(v, o("isCandidateApplied", true, "bidPrice", s(b, "bidPrice"), "isCandidateBidChosen", i(b, "bidStatusType") == 2));
        double lat = located(r) ? r.qd("latitude") : Double.NaN, lon = located(r) ? r.qd("longitude") : Double.NaN;
        if (!Double.isNaN(lat) && !Double.isNaN(lon) && b(job, "hasLatitude"))
            v.addProperty("distance", String.format("%.1f km", km(lat, lon, d(job, "latitude"), d(job, "longitude"))));
        return v;
    }

    static JsonObject myJobItem(JsonObject job, Req r, JsonObject extra) {
        JsonObject v = seekerView(job, r);
        merge(v, o("jobPositionName", s(job, "positionName"), "jobImageUrl", s(job, "imageUrl"), "jobLargeImageUrl", s(job, "largeImageUrl"),
                "jobCityName", s(job, "cityName"), "jobTownName", s(job, "townName"), "jobStatusText", i(job, "status") == 1 ? "Yayında" : "Yayında değil",
                "statusText", i(job, "status") == 1 ? "Yayında" : "Yayında değil", "isSeeJobDetail", i(job, "status") == 1, "jobDurationDay", i(job, "durationDay")));
        return merge(v, extra);
    }

    static JsonObject apply(Req r, String jobId) {
        Store.Account me = r.candidate();
        JsonObject job = Store.job(jobId);
        if (i(job, "status") != 1) throw new Fail(400, "1040", "Bu ilan artık yayında değil.");
        if (application(me.accountId, jobId) != null) throw new Fail(400, "1041", "Bu ilana daha önce başvurdunuz.");
        if (s(me.profile, "name").isBlank() || s(me.profile, "surname").isBlank() || s(me.profile, "address").isBlank() || list(me.profile, "candidatePositionList").isEmpty())
            throw new Fail(400, "1569", "Başvuru için profil bilgileriniz eksik.");
        String id = String.valueOf(Store.id());
        JsonObject a = o("applicationId", id, "jobId", jobId, "candidateAccountId", me.accountId, "appliedDate", now(), "applicationStatusType", 1,
                "isFavoriteCandidate", false, "isCameFromChat", false, "isCameFromCall", false);
        Store.applications.put(id, a);
        Store.notify(CompanyRoutes.ownerOf(job), "Yeni başvuru", s(me.profile, "nameSurname") + " " + s(job, "positionName") + " ilanınıza başvurdu.", "applications", "Başvuruları gör", "JobId", jobId);
        return o("applicationId", id, "jobId", jobId, "isSucceeded", true);
    }

    static Object withdraw(Req r, String jobId, String applicationId) {
        JsonObject a = applicationId != null && !applicationId.isBlank() ? Store.applications.get(applicationId) : application(r.user().accountId, jobId);
        if (a == null || i(a, "candidateAccountId") != r.user().accountId || i(a, "applicationStatusType") == 2) throw new Fail(400, "1042", "Bu ilana ait bir başvurunuz bulunmuyor.");
        a.addProperty("applicationStatusType", 2);
        return o("applicationId", s(a, "applicationId"), "jobId", s(a, "jobId"));
    }

    static JsonObject upsert(Req r, String listKey, String idKey, String requiredKey, String label) {
        JsonObject body = r.obj();
        JsonArray items = list(r.candidate().profile, listKey);
        r.candidate().profile.add(listKey, items);
        for (int k = 0; k < items.size(); k++) {
            JsonObject item = items.get(k).getAsJsonObject();
            if (i(item, idKey) != i(body, idKey) || i(body, idKey) == 0) continue;
            if (r.method.equals("DELETE")) { items.remove(k); return item; }
            if (r.method.equals("PUT")) { require(s(body, requiredKey), label); return merge(item, body); }
        }
        if (!r.method.equals("POST")) throw new Fail(404, "1404", "Kayıt bulunamadı.");
        require(s(body, requiredKey), label);
        JsonObject item = merge(o("candidateId", r.user().candidateId), body);
        item.addProperty(idKey, Store.id());
        items.add(item);
        return item;
    }

    /** The text of the item whose idKey is id in a fixed reference list of seed.json. */
    static String text(String list, String idKey, int id, String textKey) {
        for (JsonElement e : Store.fixed(list).getAsJsonArray()) if (i(e.getAsJsonObject(), idKey) == id) return s(e.getAsJsonObject(), textKey);
        return "";
    }

    /** The profile with the confirmations the seeker gave (the app reads its number-sharing consents 1, 2 and 7 from this list). */
    static JsonObject profile(Store.Account a) {
        JsonArray confirmations = new JsonArray();
        for (int type : a.confirmations) confirmations.add(o("accountConfirmationType", String.valueOf(type)));
        return merge(a.profile.deepCopy(), o("candidateAccountId", a.accountId, "phone", a.phone, "hasChat", !ChatSocket.chatsOf(a.accountId).isEmpty(), "confirmationList", confirmations));
    }

    static JsonObject companyProfile(Req r, int companyId) {
        Store.Account c = Store.companyAccount(companyId);
        if (c == null) throw new Fail(404, "1404", "Firma bulunamadı.");
        int jobs = 0;
        for (JsonObject j : Store.jobs.values()) if (i(j, "companyId") == companyId && i(j, "status") == 1) jobs++;
        JsonObject score = score(companyId);
        Store.Chat chat = r.account == null ? null : Store.chatBetween(c.accountId, r.account.accountId);
        JsonObject v = merge(c.profile.deepCopy(), o("companyId", companyId, "accountId", c.accountId, "phone", c.phone, "totalJobCount", String.valueOf(jobs),
                "isFollowing", r.account != null && Store.follows.contains(r.account.accountId + ":" + companyId), "chatId", chat == null ? null : chat.chatId,
                "companyEvaluationInfo", o("companyScore", String.format("%.1f", d(score, "evaluationAvgScore")), "candidateCountText", i(score, "evaluationCount") + " değerlendirme")));
        // The profile prints its dates as they come, so they go out as the app shows dates.
        for (String k : new String[]{"creationDate", "lastLoginDate"})
            if (!s(v, k).isBlank()) v.addProperty(k, java.time.LocalDateTime.parse(s(v, k)).format(SHOWN));
        return v;
    }

    static int surveyId() { return i(obj(Store.seed, "surveyQuestions"), "surveyId"); }

    /** The seed's survey questions or answers that pass the test, as copies. */
    static List<JsonObject> surveyItems(String kind, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(obj(Store.seed, "surveyQuestions"), kind)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    /** The questions asked after the given one. */
    static List<JsonObject> chained(JsonObject question) {
        return surveyItems("questions", e -> i(e, "chainQuestionId") == i(question, "questionId"));
    }

    static JsonObject surveyQuestion(int questionId) {
        List<JsonObject> found = surveyItems("questions", e -> i(e, "questionId") == questionId);
        if (found.isEmpty()) throw new Fail(404, "1404", "Anket sorusu bulunamadı.");
        return found.get(0);
    }

    /** The survey after an answered call: the seeker's answers for one of their applications, once. */
    static JsonObject surveyAnswers(Req r, JsonObject body) {
        JsonObject a = Store.applications.get(s(body, "applicationId"));
        if (a == null || i(a, "candidateAccountId") != r.user().accountId) throw new Fail(404, "1404", "Başvuru bulunamadı.");
        if (i(body, "surveyId") != surveyId()) throw new Fail(404, "1404", "Anket bulunamadı.");
        JsonArray ids = list(body, "answerIds");
        if (ids.isEmpty()) throw new Fail(400, "1100", "Lütfen en az bir yanıt seçiniz.");
        for (JsonElement id : ids) if (surveyItems("answers", e -> i(e, "answerId") == id.getAsInt()).isEmpty()) throw new Fail(400, "1100", "Geçersiz yanıt: " + id);
        for (JsonObject done : Store.surveys) if (s(done, "applicationId").equals(s(a, "applicationId"))) throw new Fail(400, "1030", "Bu anketi daha önce yanıtladınız.");
        int id = Store.id();
        Store.surveys.add(o("companyEvaluationId", id, "accountId", r.user().accountId, "applicationId", s(a, "applicationId"), "jobId", s(a, "jobId"),
                "surveyId", surveyId(), "answerIds", ids.deepCopy(), "date", now()));
        return o("companyEvaluationId", id);
    }

    static boolean evaluated(int accountId, int companyId) {
        for (JsonObject e : Store.evaluations) if (i(e, "accountId") == accountId && i(e, "companyId") == companyId) return true;
        return false;
    }

    /** The star answer with the id in the seed's evaluation survey (type 1, a company the seeker talked to), as its question's text and its points, or null: the reasons of survey 2 ("not reached") rate nothing. */
    static JsonObject evaluationAnswer(int answerId) {
        for (JsonElement q : list(obj(obj(Store.seed, "evaluationSurveys"), "1"), "surveyQuestionList"))
            for (JsonElement a : list(q.getAsJsonObject(), "surveyAnswerList"))
                if (i(a.getAsJsonObject(), "answerId") == answerId) return o("question", s(q.getAsJsonObject(), "questionText"), "score", d(a.getAsJsonObject(), "pointScore"));
        return null;
    }

    static double mean(List<Double> points) { return Math.round(points.stream().mapToDouble(x -> x).average().orElse(0) * 10) / 10.0; }

    /** Average of the evaluations' scores (given, or the mean points of their star answers; one with neither counts not) for the company, and each question's mean points, to one decimal. */
    static JsonObject score(int companyId) {
        List<Double> scores = new ArrayList<>();
        java.util.Map<String, List<Double>> questions = new java.util.LinkedHashMap<>();
        for (JsonObject e : Store.evaluations) {
            if (i(e, "companyId") != companyId) continue;
            List<Double> points = new ArrayList<>();
            for (JsonElement id : list(e, "answerIds")) {
                JsonObject a = evaluationAnswer(id.getAsInt());
                if (a == null) continue;
                points.add(d(a, "score"));
                questions.computeIfAbsent(s(a, "question"), q -> new ArrayList<>()).add(d(a, "score"));
            }
            if (e.has("score") || !points.isEmpty()) scores.add(e.has("score") ? d(e, "score") : mean(points));
        }
        int n = scores.size();
        JsonArray details = new JsonArray();
        questions.forEach((q, points) -> details.add(o("question", q, "score", mean(points))));
        return o("mainTitle", "Firma değerlendirmesi", "description", n + " aday değerlendirdi", "questionTitle", "Bu firmayı tavsiye eder misiniz?",
                "evaluationCount", n, "evaluationAvgScore", mean(scores), "companyEvaluationDetailList", details);
    }
}
