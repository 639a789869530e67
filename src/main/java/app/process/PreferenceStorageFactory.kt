/*
 * Assembles preference items into one PreferenceStorage. buildPreferenceStorage takes the six
 * default-page flags and the splash express item from buildPreferenceItems. It then appends two
 * items holding AdsConfigFactory output as bytes: the full or base configuration depending on
 * isFull, and always the base one under the strict key. VerifyFlags and the app channel are read
 * on each call.
 */
package app.process

import android.os.Build
import app.verifymode.VerifyFlags
import com.google.protobuf.nano.MessageNano
import com.lbe.mpsp.nano.PreferenceProto.PreferenceItem
import com.lbe.mpsp.nano.PreferenceProto.PreferenceStorage
import com.lbe.mpsp.nano.PreferenceProto.StringArray
import com.zalsarix.server.ctselves.App

object PreferenceStorageFactory {
    fun buildPreferenceItems(): MutableList<PreferenceItem> {
        // Verify mode needs API 26 (Android O) or later as well as the flag. On API 25 it is false
        // whatever VERIFY_MODE holds, which also forces disableAndroidId to false.
        val isVerifyMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && VerifyFlags.VERIFY_MODE

        // True only when verify mode is on and DISABLE_ANDROIDID is also set.
        val disableAndroidId = isVerifyMode
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && VerifyFlags.DISABLE_ANDROIDID

        val preferenceItems = mutableListOf<PreferenceItem>()
        // Type 11 goes with every Boolean value in this file, 32 with the StringArray and 16 with
        // serialized message bytes. Only this item and the next are marked persistent.
        preferenceItems.add(
            PreferenceItemBuilder()
                .setKey("disable_android_id")
                .setType(11)
                .setValue(disableAndroidId)
                .setPersistent(true)
                .setPage("page_default")
                .toProto()
        )

        preferenceItems.add(
            PreferenceItemBuilder()
                .setKey("strict_verify_mode")
                .setType(11)
                .setValue(isVerifyMode)
                .setPersistent(true)
                .setPage("page_default")
                .toProto()
        )

        preferenceItems.add(
            PreferenceItemBuilder()
                .setKey("key_is_verify")
                .setType(11)
                .setValue(true)
                .setPersistent(false)
                .setPage("page_default")
                .toProto()
        )

        preferenceItems.add(
            PreferenceItemBuilder()
                .setKey("key_pause_lazarus")
                .setType(11)
                .setValue(VerifyFlags.PAUSE_LAZARUS)
                .setPersistent(false)
                .setPage("page_default")
                .toProto()
        )
        // The StringArray is built with an empty array, so this item carries no entries.
        preferenceItems.add(
            PreferenceItemBuilder()
                .setKey("key_event_black_list")
                .setType(32)
                .setValue(StringArray().apply {
                    ଠ = arrayOf()
                })
                .setPersistent(false)
                .setPage("page_default")
                .toProto()
        )

        preferenceItems.add(
            PreferenceItemBuilder()
                .setKey("key_baidu_news_home")
                .setType(11)
                .setValue(false)
                .setPersistent(false)
                .setPage("page_default")
                .toProto()
        )
        // These run after the six default-page items, so anything they add follows those items in
        // the list.
        addSplashExpressItem(preferenceItems)
        addPlaceholderItems(preferenceItems)
        return preferenceItems
    }

    fun addSplashExpressItem(preferenceItems: MutableList<PreferenceItem>) {
        // Same channel test as AdsConfigFactory.createFullConfiguration, so enabling this item and
        // including the splash_express page go together: a channel containing "3" turns off both.
        preferenceItems.add(
            PreferenceItemBuilder()
                .setPage("splash_express")
                .setKey("key_enable")
                .setType(11)
                .setValue(!App.getChannel().contains("3"))
                .setPersistent(false)
                .toProto()
        )
    }

    fun addPlaceholderItems(preferenceItems: MutableList<PreferenceItem>) {
        // No additional items.
    }

    fun buildPreferenceStorage(isFull: Boolean): PreferenceStorage {
        return PreferenceStorage().apply {
            val preferenceItems = buildPreferenceItems()
            // MessageNano.toByteArray serializes the chosen configuration. The full one carries
            // providers and, depending on the channel, the splash page, while the base one has
            // empty arrays.
            preferenceItems.add(
                PreferenceItemBuilder()
                    .setKey("key_ads_configuration")
                    .setType(16)
                    .setValue(
                        MessageNano.toByteArray(
                            if (isFull) {
                                AdsConfigFactory.createFullConfiguration()
                            } else {
                                AdsConfigFactory.createBaseConfiguration()
                            }
                        )
                    )
                    .setPersistent(false)
                    .setPage("page_ads_configuration")
                    .toProto()
            )

            // Unlike the item above, this one ignores isFull and always carries the base
            // configuration.
            preferenceItems.add(
                PreferenceItemBuilder()
                    .setKey("key_strict_ads_configuration")
                    .setType(16)
                    .setValue(
                        MessageNano.toByteArray(
                            AdsConfigFactory.createBaseConfiguration()
                        )
                    )
                    .setPersistent(false)
                    .setPage("page_ads_configuration")
                    .toProto()
            )

            ଠ = if (isFull) -1L else -2L
            ର = preferenceItems.toTypedArray()
        }
    }
}
