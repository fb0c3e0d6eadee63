package app.model;

/**
 * One street of the station search (the station search dialog's reply): street, its odd and even
 * house numbers, the station's name and code. The row click reads stationId.
 */
public class StationInfoModel {
    public String street, odd, even, stationNames;
    public int stationCode;
    public int stationId;

    public StationInfoModel() {
    }
}
