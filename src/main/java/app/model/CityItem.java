package app.model;

/** One city of the city spinners: id and its shown name, description. */
public class CityItem {
    public int id;
    public String description;

    public CityItem() {
    }
}
