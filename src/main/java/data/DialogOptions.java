package data;

/**
 * The repository object ViewModelFactory hands to the complaint list view models
 * (ComplaintListViewModel, ItemListViewModel). It holds nothing: their loaders send their requests
 * themselves and keep the lists in the shared CountStore.
 */
public final class DialogOptions {
}
