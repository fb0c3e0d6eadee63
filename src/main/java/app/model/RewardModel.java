package app.model;

import java.util.ArrayList;

import models.RewardPlan;

/**
 * One reward plan entry of the rewards list, as the server sends it, with its conditions. status 0
 * is active and 1 archived; type 1 rows are the ones the list shows. The plans list
 * (RecordListAdapter type 0, with its nested conditions list) shows it as the RewardPlan it is:
 * title = description, the date range = startDate..finishDate at effectiveHourStart..Finish,
 * count and balance = counter (what the operator has done), name = rewardPlanName, customerName
 * and unit = typeName, items = conditions, points = reward, flag = a condition was reached
 * (rewardPlanConditionId set).
 */
public class RewardModel extends RewardPlan {
    public final int id;
    public final int rewardPlanId;
    public final int companyId;
    public final int userId;
    public final int counter;
    public final int rewardPlanConditionId;
    public final String saveDate;
    public final int rewardPlanTemplateId;
    public final String rewardPlanName;
    public final int rewardPlanArchive;
    public final String startDate;
    public final String finishDate;
    public final String effectiveHourStart;
    public final String effectiveHourFinish;
    public final int status;
    public final int carClassId;
    public final int scopeId;
    public final String description;
    public final String scopeName;
    public final int type;
    public final int condition;
    public final int reward;
    public final String typeName;
    public final ArrayList<MistakeCondition> conditions;

    public RewardModel(int id, int rewardPlanId, int companyId, int userId, int counter, int rewardPlanConditionId, String saveDate, int rewardPlanTemplateId, String rewardPlanName, int rewardPlanArchive, String startDate, String finishDate, String effectiveHourStart, String effectiveHourFinish, int status, int carClassId, int scopeId, String description, String scopeName, int type, int condition, int reward, String typeName, ArrayList<MistakeCondition> conditions) {
        this.id = id;
        this.rewardPlanId = rewardPlanId;
        this.companyId = companyId;
        this.userId = userId;
        this.counter = counter;
        this.rewardPlanConditionId = rewardPlanConditionId;
        this.saveDate = saveDate;
        this.rewardPlanTemplateId = rewardPlanTemplateId;
        this.rewardPlanName = rewardPlanName;
        this.rewardPlanArchive = rewardPlanArchive;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.effectiveHourStart = effectiveHourStart;
        this.effectiveHourFinish = effectiveHourFinish;
        this.status = status;
        this.carClassId = carClassId;
        this.scopeId = scopeId;
        this.description = description;
        this.scopeName = scopeName;
        this.type = type;
        this.condition = condition;
        this.reward = reward;
        this.typeName = typeName;
        this.conditions = conditions;
        super.title = description;
        super.startDate = startDate;
        super.endDate = finishDate;
        super.startTime = effectiveHourStart;
        super.endTime = effectiveHourFinish;
        super.count = counter;
        super.name = rewardPlanName;
        super.customerName = typeName;
        super.status = status;
        super.flag = rewardPlanConditionId != 0 ? 1 : 0;
        super.points = reward;
        super.items = conditions;
        super.balance = counter;
        super.unit = typeName;
    }
}
