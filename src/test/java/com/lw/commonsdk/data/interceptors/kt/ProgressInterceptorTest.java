package com.lw.commonsdk.data.interceptors.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/**
 * A download tagged with its Download-Type reports the bytes read under that type, and the tag
 * does not reach the network.
 */
public class ProgressInterceptorTest {

    @Test
    public void downloadProgressIsReportedUnderItsType() throws Exception {
        List<long[]> progress = new ArrayList<>();
        String[] sentHeader = new String[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor((type, bytesRead, contentLength, done, upload) -> {
                    assertEquals(21, type);
                    assertFalse(upload);
                    progress.add(new long[]{bytesRead, contentLength, done ? 1 : 0});
                }))
                // Stands for the server: answers with a 2048-byte file.
                .addInterceptor(chain -> {
                    sentHeader[0] = chain.request().header("Download-Type");
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/zip"), new byte[2048])).build();
                })
                .build();

        Request request = new Request.Builder().url("https://files.example/dial.zip").header("Download-Type", "21").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(2048, response.body().bytes().length);
        }

        assertNull(sentHeader[0]);
        long[] last = progress.get(progress.size() - 1);
        assertEquals(2048, last[0]);
        assertEquals(2048, last[1]);
        assertEquals(1, last[2]);
        assertTrue(progress.size() >= 2);
    }
}
