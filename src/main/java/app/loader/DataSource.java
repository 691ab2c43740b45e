package app.loader;

/**
 * The type a repository is held under. It declares no methods; users cast it to the repository.
 */
public interface DataSource {
}
