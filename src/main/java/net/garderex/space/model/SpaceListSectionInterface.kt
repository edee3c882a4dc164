/*
 * Adds no members to SpaceListInterface, so section entries differ from plain entries only by
 * type.
 */
package net.garderex.space.model

interface SpaceListSectionInterface : SpaceListInterface
