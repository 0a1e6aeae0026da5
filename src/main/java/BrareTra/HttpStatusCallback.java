package BrareTra;

import java.io.IOException;

import net.runelite.api.ChatMessageType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

class HttpStatusCallback implements Callback {
    final StatsUploader owner;

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        StatsUploader.log.error(strings[2]);
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response httpResponse) {
        if (httpResponse.body() == null || httpResponse.code() != 200) {
            owner.plugin.getClient().addChatMessage(ChatMessageType.MODPRIVATECHAT, strings[3], strings[1], strings[4]);
            StatsUploader.log.error(strings[0]);
            owner.plugin.getMenuQueue().setBusy(true);
            return;
        }
        owner.plugin.setActive(true);
        owner.plugin.getMenuQueue().setRunning(true);
        owner.plugin.getMenuQueue().setBusy(false);
        httpResponse.close();
    }

    HttpStatusCallback(StatsUploader paramStatsUploader) {
        this.owner = paramStatsUploader;
    }


    private static final String[] strings;


    // Decodes the XOR-packed string table, read as length-prefixed chunks from two parts.
    static  {
        String[] decoded = new String[5];
        java.util.Arrays.fill(decoded, "");
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char chunkLength = '/';
        int position = -1;
        boolean lastPart = false;
        while (packedLength > 0) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 35;
                        break;
                    case 1:
                        key = 62;
                        break;
                    case 2:
                        key = 72;
                        break;
                    case 3:
                        key = 37;
                        break;
                    case 4:
                        key = 11;
                        break;
                    case 5:
                        key = 119;
                        break;
                    default:
                        key = 65;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            lastPart = true;
            packed = "";
            packedLength = packed.length();
            chunkLength = '\u0005';
            position = -1;
        }
        strings = decoded;
    }
}
