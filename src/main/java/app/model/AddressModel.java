package app.model;

/**
 * One saved or picked address (origin or destination) of the booking form and the address lists.
 * The constructor fills each value under all the names callers read it by: name/address/title/text
 * for the text, id/addressId, groupId/cityId, active/hasLocation. The station number typed next to
 * the address is code/stationCode (see withNumber).
 */
public class AddressModel {
    public String name, address, title, text;
    public int id, addressId;
    public int count;
    public int typeId;
    public int groupId, cityId;
    public int status;
    public boolean isOrigin;
    public double latitude, longitude;
    public boolean active, hasLocation;
    public int code, stationCode, stationId;
    public int mode;

    public AddressModel(String name, int id, int count, int typeId, int groupId, int status, boolean isOrigin, double latitude, double longitude, boolean active) {
        this.name = name;
        this.address = name;
        this.title = name;
        this.text = name;
        this.id = id;
        this.addressId = id;
        this.count = count;
        this.typeId = typeId;
        this.groupId = groupId;
        this.cityId = groupId;
        this.status = status;
        this.isOrigin = isOrigin;
        this.latitude = latitude;
        this.longitude = longitude;
        this.active = active;
        this.hasLocation = active;
    }

    /** A copy of model with station number number (code and stationCode). */
    public static AddressModel withNumber(AddressModel model, int number) {
        AddressModel copy = new AddressModel(model.name, model.id, model.count, model.typeId, model.groupId, model.status, model.isOrigin, model.latitude, model.longitude, model.active);
        copy.stationId = model.stationId;
        copy.mode = model.mode;
        copy.code = number;
        copy.stationCode = number;
        return copy;
    }
}
