/*
 * Unlike the library, which streams an uncached url through a local proxy while it caches it, this
 * returns the url unchanged and downloads the whole file on one background thread; later calls get
 * the file uri once the download has finished.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache is not served).
 * Instead of a local proxy it caches whole files: a url whose file is in the cache directory is
 * answered with that file's uri; any other url is answered as it is, while a background download
 * stores it in the cache for later.
 */
public class HttpProxyCacheServer {
    private static final String TAG = "HttpProxyCacheServer";

    private final File cacheDir;
    private final FileNameGenerator fileNameGenerator;
    private final ExecutorService downloader = Executors.newSingleThreadExecutor();
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<>());

    private HttpProxyCacheServer(File cacheDir, FileNameGenerator fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    private File cacheFile(String url) {
        return new File(cacheDir, fileNameGenerator.generate(url));
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.exists()) {
            return Uri.fromFile(file).toString();
        }
        if (downloading.add(url)) {
            downloader.execute(() -> {
                try {
                    download(url, file);
                } catch (IOException e) {
                    Log.w(TAG, "Caching " + url + " failed", e);
                } finally {
                    downloading.remove(url);
                }
            });
        }
        return url;
    }

    private static void download(String url, File file) throws IOException {
        File partial = new File(file.getPath() + ".download");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            connection.disconnect();
        }
        if (!partial.renameTo(file)) {
            partial.delete();
            throw new IOException("Can't move " + partial + " to " + file);
        }
    }

    public static final class Builder {
        private File cacheDir;
        /**
         * Names files by the hex of the url's hashCode, unlike the library's default MD5-based
         * names, so urls with equal hash codes share one file.
         */
        private FileNameGenerator fileNameGenerator = url -> Integer.toHexString(url.hashCode());

        public Builder(Context context) {
            cacheDir = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            cacheDir.mkdirs();
            return new HttpProxyCacheServer(cacheDir, fileNameGenerator);
        }
    }
}
