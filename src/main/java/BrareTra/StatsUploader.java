package BrareTra;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Asks the server whether the plug-in may switch on; HttpStatusCallback acts on the answer.
public class StatsUploader {
    static final Logger log = LoggerFactory.getLogger(StatsUploader.class);

    // the server's address: this system property, else the default on this machine
    public static final String SERVER_PROPERTY = "pickpocket.server";

    final PickpocketPlugin plugin;
    private final OkHttpClient httpClient;

    @Inject
    StatsUploader(PickpocketPlugin plugin, OkHttpClient httpClient) {
        this.plugin = plugin;
        this.httpClient = httpClient;
    }

    void check() {
        Request request = new Request.Builder()
                .url(System.getProperty(SERVER_PROPERTY, "http://localhost:8080/"))
                .build();
        this.httpClient.newCall(request).enqueue(new HttpStatusCallback(this));
    }
}
