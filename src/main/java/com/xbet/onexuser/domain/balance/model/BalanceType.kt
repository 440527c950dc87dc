/*
 * An enum with no constants, so no value of it can exist.
 */
package com.xbet.onexuser.domain.balance.model

enum class BalanceType
