/*
 * Writes and reads whole text files in the app's private internal storage, replacing any existing
 * content on write. Both directions use the platform default charset.
 */
package com.taltatia.common.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

class FileUtil(private val context: Context) : FileUtilContract {

    @Throws(IOException::class)
    override fun write(filename: String, content: String) {
        val outputStreamWriter = OutputStreamWriter(context.openFileOutput(filename, Context.MODE_PRIVATE))
        outputStreamWriter.use { writer ->
            writer.write(content)
        }
    }

    @Throws(IOException::class)
    override fun getContent(filename: String): String {
        val inputStream = context.openFileInput(filename)

        // The stream and the reader are both closed even if reading throws. A missing file fails
        // earlier, with FileNotFoundException from openFileInput.
        return inputStream.use { stream ->
            val bufferedReader = BufferedReader(InputStreamReader(stream))
            bufferedReader.use { reader ->
                reader.readText()
            }
        }
    }

}
