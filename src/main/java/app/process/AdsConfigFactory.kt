/*
 * Builds the ads configuration messages that PreferenceStorageFactory serializes.
 * createFullConfiguration combines both provider parameter sets with one page from createPages,
 * unless the app channel contains "3". That page holds the placement from createSplashPlacement.
 * createBaseConfiguration has empty provider and page arrays. Each call constructs new message
 * objects, so a caller can change one result without affecting later ones.
 */
package app.process

import com.lbe.uniads.proto.nano.UniAdsProto
import com.zalsarix.server.ctselves.App

object AdsConfigFactory {
    fun createSplashPlacement(): UniAdsProto.AdsPlacement {
        return UniAdsProto.AdsPlacement().apply {
            କ = UniAdsProto.BaseAdsPlacement().apply {
                ଠ = 0
                ର = "TT_SPLASH_PLACEMENT_ID_PLACEHOLDER"
                ଚ = 10000
                ଣ = 0
                କ = 10
            }
            ଞମ(UniAdsProto.SplashParams().apply {
                ଠ = UniAdsProto.TTExpressParams().apply {
                    ଠ = true
                }
                ର = UniAdsProto.GDTSplashParams()
                // The flagged express params set above stay; a default is only for none.
                ଠ = ଠ ?: UniAdsProto.TTExpressParams()
            })
        }
    }

    fun createPages(pageName: String): Collection<UniAdsProto.AdsPage> {
        // The collection always holds exactly one page named pageName, and that page's placement
        // array has exactly one entry.
        return mutableListOf<UniAdsProto.AdsPage>().apply {
            add(UniAdsProto.AdsPage().apply {
                କ = 0
                ଠ = pageName
                ର = 5000
                // Repeated fields here are arrays, so each is built as a list and converted with
                // toTypedArray, a pattern used for every array in this file.
                ଚ = mutableListOf<UniAdsProto.AdsPlacement>().apply {
                    add(createSplashPlacement())
                }.toTypedArray()
            })
        }
    }

    fun createTtProviderParams(): UniAdsProto.AdsProviderParams {
        return UniAdsProto.AdsProviderParams().apply {
            କ = 0
            ଚ = "TT_APP_ID_PLACEHOLDER"
            କଛ(UniAdsProto.TTProviderParams().apply {
                ଚ = intArrayOf(1,
                    2,
                    3,
                    5,
                    6,
                    4,
                )
                ଲ = 1
            })
            // Six cache entries that all share ର 7200 and differ only in ଠ.
            ଣ = mutableListOf<UniAdsProto.AdsCacheParams>().apply {
                add(UniAdsProto.AdsCacheParams().apply {
                    ଠ = 2
                    ର = 7200
                })
                add(UniAdsProto.AdsCacheParams().apply {
                    ଠ = 6
                    ର = 7200
                })
                add(UniAdsProto.AdsCacheParams().apply {
                    ଠ = 5
                    ର = 7200
                })
                add(UniAdsProto.AdsCacheParams().apply {
                    ଠ = 3
                    ର = 7200
                })
                add(UniAdsProto.AdsCacheParams().apply {
                    ଠ = 0
                    ର = 7200
                })

                add(UniAdsProto.AdsCacheParams().apply {
                    ଠ = 1
                    ର = 7200
                })
            }.toTypedArray()
        }
    }

    fun createUmengProviderParams(): UniAdsProto.AdsProviderParams {
        return UniAdsProto.AdsProviderParams().apply {
            କ = 11
            ଚ = "UMENG_APP_ID_PLACEHOLDER"
            ଙମ(UniAdsProto.UMengProviderParams().apply {
                ର = "default"
                ଠ = "UMENG_SECRET_PLACEHOLDER"
            })
            // This provider has just one cache entry, with ଠ 10.
            ଣ = mutableListOf<UniAdsProto.AdsCacheParams>().apply {
                add(UniAdsProto.AdsCacheParams().apply {
                    ଠ = 10
                    ର = 7200
                })
            }.toTypedArray()
        }
    }

    fun createBaseConfiguration(): UniAdsProto.AdsConfiguration {
        return UniAdsProto.AdsConfiguration().apply {
            ର = 1
            ଠ = 1L
            କ = "com.zalsarix.server.ctselves"
            // Both arrays are empty, so this configuration lists no providers and no pages.
            ଚ = mutableListOf<UniAdsProto.AdsProviderParams>().toTypedArray()
            ଣ = mutableListOf<UniAdsProto.AdsPage>().toTypedArray()
        }
    }

    fun createFullConfiguration(): UniAdsProto.AdsConfiguration {
        return UniAdsProto.AdsConfiguration().apply {
            ର = 1
            ଠ = 2L
            କ = "com.zalsarix.server.ctselves"
            ଚ = mutableListOf<UniAdsProto.AdsProviderParams>().apply {
                add(createTtProviderParams())
                add(createUmengProviderParams())
            }.toTypedArray()
            ଣ = mutableListOf<UniAdsProto.AdsPage>().apply {
                // This is a substring test, so a channel such as "13" or "300" leaves the page
                // list empty while both providers stay.
                // PreferenceStorageFactory.addSplashExpressItem uses the same test, so its
                // key_enable value matches whether this page exists.
                if (!App.getChannel().contains("3")) {
                    addAll(createPages("splash_express"))
                }
            }.toTypedArray()
        }
    }
}
