package config;

/**
 * Marks a class that hands out fixed int values.
 */
public interface IntValueProvider {
}
