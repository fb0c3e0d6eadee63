package app.model;

/**
 * One station of the station search: the reply parser fills street, odd, even, stationNames and
 * stationCode; the list reads title, address, subtitle and capacity, and the click stationId.
 */
public class StationInfoModel {
    public String street, odd, even, stationNames;
    public int stationCode;
    public String title, address, subtitle;
    public int capacity, stationId;

    public StationInfoModel() {
    }
}
