/*
 * Gson type token that keeps the generic type ArrayList<ContactNumberClass> for deserializing a
 * list.
 */
package com.melnerio.managers

import com.melnerio.model.ContactNumberClass

import com.google.gson.reflect.TypeToken as a_2

import java.util.ArrayList

class PinlessNumbersTypeToken : a_2<ArrayList<ContactNumberClass>>()
