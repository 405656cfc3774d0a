package com.vi.training.sdk.data.repository

/**
 * The app's store of the Vi user, handed to the SDK and to the keywords that speak about the user.
 */
interface UserRepository
