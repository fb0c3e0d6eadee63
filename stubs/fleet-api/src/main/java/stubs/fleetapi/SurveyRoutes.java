package stubs.fleetapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's routes for surveys. It holds the survey pools: one customer
 * (phone number) to be asked one survey template, with its state: 0 new (no operator has taken
 * it), 1 under review (an operator accepted it and is asking the questions), 2 finished.
 * survey/0 and survey/1 list the pools in that state, survey/accept moves a new one to under
 * review for the operator who sent it, survey/finish stores the answers of one under review and
 * ends it.
 */
final class SurveyRoutes {
    static final int NEW = 0;
    static final int UNDER_REVIEW = 1;
    static final int FINISHED = 2;

    static final class Pool {
        final int id;
        final String name;
        final String phoneNumber;
        final String saveDate;
        final int surveyId;
        final String templateId;
        final String surveyName;
        int status = NEW;
        /** The operator who accepted it, or 0. */
        int operatorId;
        /** The answers sent with survey/finish, as sent. */
        Object response;

        Pool(int id, String name, String phoneNumber, String saveDate, int surveyId, String templateId, String surveyName) {
            this.id = id;
            this.name = name;
            this.phoneNumber = phoneNumber;
            this.saveDate = saveDate;
            this.surveyId = surveyId;
            this.templateId = templateId;
            this.surveyName = surveyName;
        }
    }

    /** A question of a survey template and its answers: {text, type} pairs (type 1 typed). */
    static final class Question {
        final int id;
        final String text;
        final List<Object[]> answers = new ArrayList<>();

        Question(int id, String text, Object... answers) {
            this.id = id;
            this.text = text;
            for (int i = 0; i < answers.length; i += 2) {
                this.answers.add(new Object[] {answers[i], answers[i + 1]});
            }
        }
    }

    private final Map<Integer, Pool> pools = new LinkedHashMap<>();
    /** Survey templates by id: their questions in order. */
    private final Map<String, List<Question>> templates = new LinkedHashMap<>();

    private SurveyRoutes() {
        add(new Pool(201, "رضایت مسافران آذر", "09123330001", "1405/09/20 09:30", 11, "7", "رضایت از سفر"));
        add(new Pool(202, "پشتیبانی آذر", "09123330002", "1405/09/21 16:10", 13, "9", "رضایت از پشتیبانی"));
        Pool taken = new Pool(203, "کیفیت خودرو", "09123330003", "1405/09/19 11:45", 12, "8", "کیفیت خودرو");
        taken.status = UNDER_REVIEW;
        taken.operatorId = 1;
        add(taken);
        templates.put("7", List.of(
                new Question(31, "از سفر خود راضی بودید؟", "بله", 0, "خیر", 0),
                new Question(32, "نظر خود را بنویسید", "توضیحات", 1)));
        templates.put("8", List.of(
                new Question(41, "خودرو تمیز بود؟", "بله", 0, "خیر", 0),
                new Question(42, "وضعیت خودرو را چگونه می بینید؟", "خوب", 0, "بد", 0, "سایر", 1)));
        templates.put("9", List.of(
                new Question(51, "پاسخگویی پشتیبانی چطور بود؟", "خوب", 0, "بد", 0)));
    }

    private void add(Pool pool) {
        pools.put(pool.id, pool);
    }

    static void register(FleetApiServer api) {
        SurveyRoutes routes = new SurveyRoutes();
        api.route("/api/operator/v1/survey", routes::list);
        api.route("/api/operator/v1/survey/accept", routes::accept);
        api.route("/api/operator/v1/survey/finish", routes::finish);
    }

    /** survey/{state}: new pools (0) or the ones under review (1). */
    private FleetApiServer.Reply list(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        if (request.pathParams.size() == 2) {
            return questions(request);
        }
        if (request.pathParams.size() != 1) {
            return FleetApiServer.error(404, "not found: " + request.path);
        }
        int state = Integer.parseInt(request.pathParams.get(0));
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (this) {
            for (Pool pool : pools.values()) {
                // Under review lists only the operator's own pools.
                if (pool.status != state || (state == UNDER_REVIEW && pool.operatorId != request.user.id)) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("surveyPoolId", pool.id);
                row.put("surveyPoolName", pool.name);
                row.put("phoneNumber", pool.phoneNumber);
                row.put("status", pool.status);
                row.put("saveDate", pool.saveDate);
                row.put("surveyId", pool.surveyId);
                row.put("surveyTemplateId", pool.templateId);
                row.put("surveyName", pool.surveyName);
                rows.add(row);
            }
        }
        return FleetApiServer.ok("", rows);
    }

    /**
     * survey/{surveyId}/{surveyTemplateId}: the questionnaire of a survey, its questions and
     * answers, for the operator who holds a pool of it under review.
     */
    private FleetApiServer.Reply questions(FleetApiServer.Request request) {
        int surveyId = Integer.parseInt(request.pathParams.get(0));
        String templateId = request.pathParams.get(1);
        Pool held = null;
        synchronized (this) {
            for (Pool pool : pools.values()) {
                if (pool.surveyId == surveyId && pool.templateId.equals(templateId) && pool.status == UNDER_REVIEW
                        && pool.operatorId == request.user.id) {
                    held = pool;
                }
            }
        }
        List<Question> template = templates.get(templateId);
        if (held == null || template == null) {
            return FleetApiServer.refused("نظرسنجی پیدا نشد");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("saveDate", held.saveDate);
        info.put("surveyId", held.surveyId);
        info.put("surveyTemplateId", held.templateId);
        info.put("surveyName", held.surveyName);
        info.put("description", "");
        List<Map<String, Object>> questions = new ArrayList<>();
        List<Map<String, Object>> answers = new ArrayList<>();
        int answerId = 1;
        for (Question question : template) {
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("id", question.id);
            q.put("surveyTemplateId", Integer.parseInt(templateId));
            // The app reads the question text under this spelling.
            q.put("questaion", question.text);
            questions.add(q);
            for (Object[] answer : question.answers) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("id", question.id * 10 + answerId++);
                a.put("surveyTemplateId", Integer.parseInt(templateId));
                a.put("surveyTemplateQuestionId", question.id);
                a.put("text", answer[0]);
                a.put("type", answer[1]);
                answers.add(a);
            }
            answerId = 1;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("surveyInfo", info);
        data.put("questions", questions);
        data.put("answers", answers);
        data.put("actions", new ArrayList<>());
        return FleetApiServer.ok("", data);
    }

    /** survey/accept with surveyPoolId: the operator takes a new pool. */
    private FleetApiServer.Reply accept(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String id = request.string("surveyPoolId");
        synchronized (this) {
            Pool pool = id == null ? null : pools.get(Integer.parseInt(id));
            if (pool == null) {
                return FleetApiServer.refused("نظرسنجی پیدا نشد");
            }
            if (pool.status != NEW) {
                return FleetApiServer.refused("این نظرسنجی قبلا پذیرفته شده است");
            }
            pool.status = UNDER_REVIEW;
            pool.operatorId = request.user.id;
            return FleetApiServer.ok("نظرسنجی " + pool.phoneNumber + " پذیرفته شد", null);
        }
    }

    /** survey/finish with surveyPoolId, surveyId and surveyResponse: the answers end the pool. */
    private FleetApiServer.Reply finish(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String id = request.string("surveyPoolId");
        synchronized (this) {
            Pool pool = id == null ? null : pools.get(Integer.parseInt(id));
            if (pool == null) {
                return FleetApiServer.refused("نظرسنجی پیدا نشد");
            }
            if (pool.status != UNDER_REVIEW || pool.operatorId != request.user.id) {
                return FleetApiServer.refused("این نظرسنجی در دست شما نیست");
            }
            pool.response = request.fields.get("surveyResponse");
            pool.status = FINISHED;
            return FleetApiServer.ok("نظرسنجی ثبت شد", null);
        }
    }
}
