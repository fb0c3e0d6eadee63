package app.model;

/** A point to show on the route map: its id, label text and coordinates. */
public class LocationItem {
    public int id;
    public String label;
    public double latitude;
    public double longitude;

    public LocationItem() {
    }
}
