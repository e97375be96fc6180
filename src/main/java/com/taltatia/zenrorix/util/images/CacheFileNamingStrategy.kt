package com.taltatia.zenrorix.util.images

/**
 * The app's name for the images library's CacheFileNamingStrategy, so one strategy serves both.
 */
interface CacheFileNamingStrategy : com.taltatia.images.CacheFileNamingStrategy
