package app.model;

/** The user's credit shown at the top of the list: balance and its unit text. */
public class TicketModel {
    public int balance;
    public String unit;

    public TicketModel() {
    }
}
