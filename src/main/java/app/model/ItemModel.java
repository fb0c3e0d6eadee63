package app.model;

/** One row of the items list; id identifies it for deletion. */
public class ItemModel {
    public int id;

    public ItemModel() {
    }
}
