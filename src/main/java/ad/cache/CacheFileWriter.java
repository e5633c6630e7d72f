/*
 * Writes a string as UTF-8 bytes to fileNameServer inside directory path, creating the directory
 * first if needed and replacing any existing file; errors are printed, not thrown.
 */
package ad.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public final class CacheFileWriter {

    public final static void writeFile(String content, String path, String fileNameServer) {
        String newPath = path + File.separator + fileNameServer;
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            FileOutputStream fw = new FileOutputStream(newPath);
            byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
            fw.write(bytes);
            fw.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
