package com.amazon.primenow.seller.android.dependencies.kinesis

import android.content.Context
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.marketplace.CountryCode.*
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig
import com.amazonaws.regions.Regions

object KinesisRecorderFactory {

    // The maximum amount of storage that the Kinesis recorder can use on the device.
    private const val kinesisEventsStorageSize: Long = 10L * 1024 * 1024 // 10MB

    /**
     * Every call builds a new recorder and credentials provider; nothing is cached here.
     */
    fun newKinesisRecorder(context: Context, countryCode: CountryCode): com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder {
        // For example, US gives "awsKinesisEventsNA". A separate directory per group keeps records
        // saved for one region from being submitted by a recorder for another.
        val kinesisDirectoryName = kinesisDirectoryName(countryCode)
        val awsRegion = awsRegion(countryCode)
        val cognitoIdentityPoolId = cognitoIdentityPoolId(countryCode)

        // 10L * 1024 * 1024 = 10,485,760 bytes; the L keeps the product in Long.
        val config = KinesisRecorderConfig()
                .withMaxStorageSize(kinesisEventsStorageSize)

        // CognitoCredentialsProvider is essentially an implementation of AWSCredentialsProvider.
        // It’s a container for Amazon Cognito credentials and is used to retrieve temporary AWS
        // credentials from Cognito.
        val credentialsProvider = CognitoCachingCredentialsProvider(
                context,
                cognitoIdentityPoolId,  // Cognito Identity Pool ID
                awsRegion   // Region
        )

        // getDir creates the directory when it does not yet exist.
        return com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder(
                // This is the place where the KinesisRecorder will store data packages before sending it to AWS
                context.getDir(kinesisDirectoryName, Context.MODE_PRIVATE),
                awsRegion,
                credentialsProvider,
                config
        )
    }

    private fun kinesisDirectoryName(countryCode: CountryCode) =
            "awsKinesisEvents" + when (countryCode) {
                // Keep the groups here, in awsRegion, in cognitoIdentityPoolId and in
                // KinesisRecorder.streamName identical.
                US -> "NA"
                DE, ES, GB, FR, IN, IT, AE, EG, SA -> "EU"
                JP, SG, AU -> "JP"
            }

    private fun awsRegion(countryCode: CountryCode): Regions =
            when (countryCode) {
                US -> Regions.US_EAST_1
                DE, ES, GB, FR, IN, IT, AE, EG, SA -> Regions.EU_WEST_1
                JP, SG, AU -> Regions.AP_NORTHEAST_1
            }

    private fun cognitoIdentityPoolId(countryCode: CountryCode) =
            when (countryCode) {
                // Each pool ID's prefix matches the region that awsRegion returns for the same
                // group, since both go to the same credentials provider.
                US -> "us-east-1:IDENTITY_POOL_ID_NA"
                DE, ES, GB, FR, IN, IT, AE, EG, SA -> "eu-west-1:IDENTITY_POOL_ID_EU"
                JP, SG, AU -> "ap-northeast-1:IDENTITY_POOL_ID_JP"
            }
}
