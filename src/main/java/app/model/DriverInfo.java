package app.model;

/**
 * One driver row of the drivers report: the constructor takes the server's values, and the list
 * cards read them as title (full name), subtitle (car type name), count (service count), date (last
 * accepted service), assigned (registered), mobile and tell (second mobile).
 */
public class DriverInfo {
    public final int id;
    public final String title;
    public final String subtitle;
    public final int carType;
    public final boolean assigned;
    public final String date;
    public final int count;
    public final double latitude;
    public final double longitude;
    public final String mobile;
    public final String tell;
    public final String saveDate;

    public DriverInfo(int id, String title, String subtitle, int carType, boolean assigned, String date, int count, double latitude, double longitude, String mobile, String tell, String saveDate) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.carType = carType;
        this.assigned = assigned;
        this.date = date;
        this.count = count;
        this.latitude = latitude;
        this.longitude = longitude;
        this.mobile = mobile;
        this.tell = tell;
        this.saveDate = saveDate;
    }
}
