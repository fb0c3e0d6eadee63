package models;

import java.util.ArrayList;

import app.model.TicketModel;

/**
 * One reward plan of the operator (RecordListAdapter type 0). Dates are "yyyy-MM-dd" text and times
 * "HH:mm:ss"; count is how many the operator has done, status 0 running, 1 finished (flag non-zero:
 * won, with points as the reward), items the plan's conditions (MistakeCondition) shown in a nested
 * MultiTypeAdapter(6). The nested list reads balance and unit, so the record is the TicketModel it
 * is handed as.
 */
public class RewardPlan extends TicketModel {
    public String title;
    public String startDate;
    public String endDate;
    public String startTime;
    public String endTime;
    public int count;
    public String name;
    public String customerName;
    public int status;
    public int flag;
    public int points;
    public ArrayList items;
}
