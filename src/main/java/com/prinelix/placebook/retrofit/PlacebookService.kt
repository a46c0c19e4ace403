/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.prinelix.placebook.retrofit

interface PlacebookService {
}
