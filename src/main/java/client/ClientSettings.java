package client;

/**
 * Settings of an API client; none are needed yet.
 */
public final class ClientSettings {
}
